/*
 * Receives the ads SDK initialization-complete callback for EnableKeyboardActivity and takes no
 * action. Completing initialization therefore triggers nothing on that screen through this
 * listener.
 */
package app.ui.handlers;

import black.orange.hindi.keyboard.corner.ui.activity.EnableKeyboardActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class EnableKeyboardAdListener implements OnInitializationCompleteListener {
    public EnableKeyboardAdListener(final EnableKeyboardActivity activity) {
        super();
    }

    @Override
    public void onInitializationComplete(final InitializationStatus status) {
    }
}
