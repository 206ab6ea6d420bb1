/*
 * Runnable that requests one interstitial ad for MainActivity, using the ad unit id from the
 * string resources. The asynchronous result lands in activity.interstitialAd: the ad on success,
 * null on failure, so a null field means no ad is ready. A successful load also attaches
 * MainFullScreenCallback, whose methods take no action.
 */
package app.ui.handlers;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.activity.MainActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainAdLoader implements Runnable {
  public final MainActivity activity;
  public final AdRequest adRequest;

  public MainAdLoader(MainActivity activity, AdRequest adRequest) {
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
            // Clearing the field also drops any ad left over from an earlier load.
            activity.interstitialAd = null;
          }

          @Override
          public void onAdLoaded(InterstitialAd interstitialAd) {
            activity.interstitialAd = interstitialAd;
            interstitialAd.setFullScreenContentCallback(new MainFullScreenCallback(MainAdLoader.this));
          }
        });
  }
}
