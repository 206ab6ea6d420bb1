// Stand-in for the mobile ads SDK's interstitial ad. There is no ad service in this build: a load
// always reports "no ad" to its callback, so no instance exists.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // Reports failure before returning; the SDK reports asynchronously.
        callback.onAdFailedToLoad(new LoadAdError(3, "No ad: this build has no ad service"));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
