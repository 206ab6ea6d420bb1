package app.ui.fragment.listener;

import android.view.View;

import black.orange.hindi.keyboard.corner.ui.fragment.SettingFragment;

/**
 * Receives a loaded native ad and shows it in the settings screen's ad card. The ad stand-in never
 * loads one, so this is never called and the card keeps what the layout gives it.
 */
public class NativeAdListener {
    public final SettingFragment fragment;

    public NativeAdListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onNativeAdLoaded(View adView) {
        fragment.nativeAdContainer.removeAllViews();
        fragment.nativeAdContainer.addView(adView);
        fragment.nativeAdCard.setVisibility(View.VISIBLE);
    }
}
