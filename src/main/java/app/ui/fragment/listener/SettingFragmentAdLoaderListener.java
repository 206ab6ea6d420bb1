/*
 * Subclasses the ads SDK's AdListener without overriding any callback; the constructor keeps
 * nothing from the fragment.
 */
package app.ui.fragment.listener;

import black.orange.hindi.keyboard.corner.ui.fragment.SettingFragment;

import com.google.android.gms.ads.AdListener;

public class SettingFragmentAdLoaderListener extends AdListener {
    public SettingFragmentAdLoaderListener(SettingFragment fragment) {
    }
}
