package app.ui.handlers;

import android.content.Intent;

import black.orange.hindi.keyboard.corner.ui.activity.SettingActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Moves on from the splash screen after the ad closes or fails to show.
 */
public class SplashFullScreenCallback extends FullScreenContentCallback {
    public final SplashAdLoader owner;

    public SplashFullScreenCallback(final SplashAdLoader owner) {
        this.owner = owner;
    }

    // Once the ad is dismissed, continue to the settings screen.
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.activity.startActivity(new Intent(owner.activity,
                SettingActivity.class));
        // Finishing the activity keeps the splash screen out of the back stack.
        owner.activity.finish();
    }

    // An ad that fails to show moves on the same way.
    @Override
    public void onAdFailedToShowFullScreenContent(final AdError error) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
