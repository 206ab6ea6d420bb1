package app.keyboard.theme.core.base.ui.handlers;

import android.view.View;

import black.orange.hindi.keyboard.corner.ui.activity.MainActivity;

/**
 * MainActivity's receiver of a loaded native ad: shows the ad in the screen's native ad card. The
 * ads stand-in never loads a native ad, so in this build it is never called.
 */
public class NativeAdListener {
    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Puts the loaded ad's view in the card's container and shows the card.
     */
    public void onNativeAdLoaded(View adView) {
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(adView);
        activity.nativeAdCardView.setVisibility(View.VISIBLE);
    }
}
