/*
 * Full-screen callback attached to interstitials loaded by MainAdLoader. Showing, dismissal and
 * show failure all take no action, so none of them changes the screen.
 */
package app.ui.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class MainFullScreenCallback extends FullScreenContentCallback {
  public MainFullScreenCallback(MainAdLoader loader) {}

  @Override
  public void onAdDismissedFullScreenContent() {}

  @Override
  public void onAdFailedToShowFullScreenContent(AdError error) {}

  @Override
  public void onAdShowedFullScreenContent() {}
}
