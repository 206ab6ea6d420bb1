/*
 * Initialization-complete callback for the ads setup of MainActivity. It takes no action, so
 * completing initialization starts no work through this listener.
 */
package app.ui.handlers;

import black.orange.hindi.keyboard.corner.ui.activity.MainActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainAdListener implements OnInitializationCompleteListener {
  public MainAdListener(MainActivity activity) {}

  @Override
  public void onInitializationComplete(InitializationStatus status) {}
}
