/*
 * Ad event listener for MainActivity that overrides nothing, so every event gets the default
 * handling of AdListener.
 */
package app.ui.handlers;

import black.orange.hindi.keyboard.corner.ui.activity.MainActivity;

import com.google.android.gms.ads.AdListener;

public class MainAdLoaderListener extends AdListener {
  public MainAdLoaderListener(MainActivity activity) {}
}
