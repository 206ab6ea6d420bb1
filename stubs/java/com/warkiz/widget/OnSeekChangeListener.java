// Stand-in for IndicatorSeekBar's seek listener: tracking started, tracking stopped, progress
// changed.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);

    void onSeeking(SeekParams seekParams);
}
