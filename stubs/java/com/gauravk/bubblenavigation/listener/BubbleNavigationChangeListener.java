// Stand-in for BubbleNavigation's navigation change listener: reports the tapped item.
package com.gauravk.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {
    void onNavigationChanged(View view, int position);
}
