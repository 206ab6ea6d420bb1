package app.ui.handlers;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.activity.SplashActivity;

/**
 * Loads the splash interstitial; its dismissal opens the settings screen.
 */
public class SplashAdLoader implements Runnable {

  public final SplashActivity activity;
  public final f.c.b.b.a.e_2 adRequest;

  public SplashAdLoader(SplashActivity activity, f.c.b.b.a.e_2 adRequest) {
    this.activity = activity;
    this.adRequest = adRequest;
  }

  @Override
  public void run() {
    f.c.b.b.a.y.a.a(
        activity,
        activity.getResources().getString(R.string.google_full_id),
        adRequest,
        new f.c.b.b.a.y.b_2() {
          @Override
          public void a(f.c.b.b.a.l error) {
            // On failure nothing here starts the settings screen.
            activity.interstitialAd = null;
          }

          @Override
          public void b(Object ad) {
            f.c.b.b.a.y.a interstitialAd = (f.c.b.b.a.y.a) ad;
            activity.interstitialAd = interstitialAd;
            // Navigation depends on this callback, which is attached only when the load succeeds.
            interstitialAd.b(new SplashFullScreenCallback(SplashAdLoader.this));
          }
        });
  }
}
