/*
 * Full-screen ad callback for ads loaded by CreateThemeAdLoader. Dismissal, show failure and
 * showing all take no action, so none of them changes the screen.
 */
package app.ui.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class CreateThemeFullScreenCallback extends FullScreenContentCallback {
    public CreateThemeFullScreenCallback(final CreateThemeAdLoader loader) {
        super();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError error) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
