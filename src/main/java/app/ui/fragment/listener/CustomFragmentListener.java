/*
 * Implements the ads SDK's initialization-complete callback; the constructor keeps nothing from
 * the fragment given, and onInitializationComplete has an empty body.
 */
package app.ui.fragment.listener;

import black.orange.hindi.keyboard.corner.ui.fragment.CustomFragment;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class CustomFragmentListener implements OnInitializationCompleteListener {
    public CustomFragmentListener(CustomFragment fragment) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
