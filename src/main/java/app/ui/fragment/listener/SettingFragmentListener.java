/*
 * Implements the ads SDK's initialization-complete callback; the constructor keeps nothing from
 * the settings fragment, and onInitializationComplete has an empty body.
 */
package app.ui.fragment.listener;

import black.orange.hindi.keyboard.corner.ui.fragment.SettingFragment;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SettingFragmentListener implements OnInitializationCompleteListener {

    public SettingFragmentListener(SettingFragment fragment){
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
