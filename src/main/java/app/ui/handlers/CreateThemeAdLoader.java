/*
 * Loads one interstitial ad for CreateThemeActivity when run, using the ad unit id from the string
 * resources and the supplied request. The result is written to the activity's interstitialAd
 * field: the loaded ad on success, null on failure, so a null field means no ad is ready. Loading
 * is asynchronous, so the field keeps its previous value until a callback fires.
 */
package app.ui.handlers;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.activity.CreateThemeActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class CreateThemeAdLoader implements Runnable {
    public final CreateThemeActivity activity;
    public final AdRequest adRequest;

    public CreateThemeAdLoader(final CreateThemeActivity activity, final AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        InterstitialAd.load(this.activity, this.activity.getResources().getString(R.string.google_full_id),
                this.adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(final LoadAdError error) {
                        CreateThemeAdLoader.this.activity.interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(final InterstitialAd interstitialAd) {
                        CreateThemeAdLoader.this.activity.interstitialAd = interstitialAd;
                        // The full-screen callback is attached at load time, so it is already in
                        // place whenever the stored ad is shown.
                        interstitialAd.setFullScreenContentCallback(new CreateThemeFullScreenCallback(CreateThemeAdLoader.this));
                    }
                });
    }
}
