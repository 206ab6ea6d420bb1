// Stand-in for com.gauravk.bubblenavigation.BubbleNavigationLinearView (not served by any
// registry): a row whose child views are the items; the active one is selected, a tapped one
// becomes active and is reported to the listener.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

public class BubbleNavigationLinearView extends LinearLayout implements View.OnClickListener {
    private BubbleNavigationChangeListener listener;

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
        setCurrentActiveItem(0);
    }

    @Override
    public void onClick(View view) {
        int position = indexOfChild(view);
        setCurrentActiveItem(position);
        if (listener != null) {
            listener.onNavigationChanged(view, position);
        }
    }

    public void setCurrentActiveItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener listener) {
        this.listener = listener;
    }

    public void setTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTypeface(typeface);
            }
        }
    }
}
