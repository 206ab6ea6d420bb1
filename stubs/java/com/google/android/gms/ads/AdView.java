// Stand-in for the mobile ads SDK's banner view. There is no ad service in this build: loading a
// request shows nothing and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        // No ad ever loads, so the listener is never called.
    }

    public void loadAd(AdRequest request) {
        // No ad: nothing is loaded or shown.
    }
}
