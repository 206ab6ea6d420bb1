package app.keyboard.theme.core.base.ui.handlers;

import black.orange.hindi.keyboard.corner.ui.activity.MainActivity;

/**
 * MainActivity's receiver of a loaded native ad. Keeps no reference to the activity: the ads
 * stand-in never loads a native ad, so there is nothing to show.
 */
public class NativeAdListener {

    /**
     * Stores nothing; the activity passed in is neither kept nor used.
     */
    public NativeAdListener(MainActivity activity) {
    }
}
