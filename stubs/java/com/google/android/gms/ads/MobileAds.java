// Stand-in for the mobile ads SDK's start-up. No ad adapters exist in this build, so start-up
// reports at once to the listener a status that holds none.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Called synchronously, unlike the SDK.
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
