/*
 * Extends the ads SDK's AdListener with no overrides; the constructor keeps nothing from the theme
 * fragment.
 */
package app.ui.fragment.listener;

import black.orange.hindi.keyboard.corner.ui.fragment.ThemeFragment;

import com.google.android.gms.ads.AdListener;

public class ThemeFragmentBannerListener extends AdListener {
    public ThemeFragmentBannerListener(ThemeFragment fragment) {
    }
}
