/*
 * Receives the completion callback of the ads SDK initialization for CreateThemeActivity and takes
 * no action when it fires. Finishing initialization therefore starts nothing through this
 * listener.
 */
package app.ui.handlers;

import black.orange.hindi.keyboard.corner.ui.activity.CreateThemeActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class CreateThemeAdListener implements OnInitializationCompleteListener {
    public CreateThemeAdListener(final CreateThemeActivity activity) {
        super();
    }

    @Override
    public void onInitializationComplete(final InitializationStatus status) {
    }
}
