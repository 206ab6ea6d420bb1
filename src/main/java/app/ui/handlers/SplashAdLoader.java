/*
 * Runnable that loads one interstitial for SplashActivity, using the ad unit id string resource
 * and the given request. It stores the outcome in activity.interstitialAd, which is null on
 * failure. On success it attaches SplashFullScreenCallback, which opens SettingActivity and
 * finishes the splash once the ad is dismissed or fails to show.
 */
package app.ui.handlers;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.activity.SplashActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashAdLoader implements Runnable {

  public final SplashActivity activity;
  public final AdRequest adRequest;

  public SplashAdLoader(SplashActivity activity, AdRequest adRequest) {
    this.activity = activity;
    this.adRequest = adRequest;
  }

  @Override
  public void run() {
    InterstitialAd.load(
        activity,
        activity.getResources().getString(R.string.google_full_id),
        adRequest,
        new InterstitialAdLoadCallback() {
          @Override
          public void onAdFailedToLoad(LoadAdError error) {
            // On this path no SplashFullScreenCallback is created, so this loader does not trigger
            // the move to SettingActivity.
            activity.interstitialAd = null;
          }

          @Override
          public void onAdLoaded(InterstitialAd interstitialAd) {
            activity.interstitialAd = interstitialAd;
            interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(SplashAdLoader.this));
          }
        });
  }
}
