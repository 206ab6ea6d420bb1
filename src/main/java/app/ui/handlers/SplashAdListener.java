/*
 * Initialization-complete callback for the ads setup of SplashActivity. It does nothing on
 * completion, so moving past the splash does not depend on this listener.
 */
package app.ui.handlers;

import black.orange.hindi.keyboard.corner.ui.activity.SplashActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SplashAdListener implements OnInitializationCompleteListener {
    public SplashAdListener(final SplashActivity activity) {
        super();
    }

    @Override
    public void onInitializationComplete(final InitializationStatus status) {
    }
}
