package app.ui.fragment.listener;

import black.orange.hindi.keyboard.corner.ui.fragment.SettingFragment;

/**
 * The settings screen's receiver of a loaded native ad. Keeps no reference to the fragment: the ads
 * stand-in never loads a native ad, so the card keeps what the layout gives it.
 */
public class NativeAdListener {

    /**
     * The fragment is neither stored nor used, so this listener holds no reference to it.
     */
    public NativeAdListener(SettingFragment fragment) {
    }
}
