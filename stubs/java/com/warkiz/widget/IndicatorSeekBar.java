// Stand-in for com.warkiz.widget.IndicatorSeekBar (not served by any registry): the platform
// SeekBar, reporting its events to a f.e.a.f_2 listener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import f.e.a.f_2;
import f.e.a.h_2;

public class IndicatorSeekBar extends SeekBar {
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgressFloat() {
        return getProgress();
    }

    public void setOnSeekChangeListener(final f_2 listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.c(new h_2(IndicatorSeekBar.this, progress, fromUser));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.a(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.b(IndicatorSeekBar.this);
            }
        });
    }
}
