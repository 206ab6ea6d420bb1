// Stand-in for the mobile ads SDK's ad size: the adaptive banner size for a width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Width only; the SDK also computes a height.
        return new AdSize(width);
    }
}
