package app.ui.handlers;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.activity.MainActivity;

/**
 * Loads the main screen's interstitial and stores it on the activity.
 */
public class MainAdLoader implements Runnable {
  public final MainActivity activity;
  public final f.c.b.b.a.e_2 adRequest;

  public MainAdLoader(MainActivity activity, f.c.b.b.a.e_2 adRequest) {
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
            // Null marks that no ad is available to show.
            activity.interstitialAd = null;
          }

          @Override
          public void b(Object ad) {
            f.c.b.b.a.y.a interstitialAd = (f.c.b.b.a.y.a) ad;
            // The callback is attached after storing, so dismissal events reach this ad.
            activity.interstitialAd = interstitialAd;
            interstitialAd.b(new MainFullScreenCallback(MainAdLoader.this));
          }
        });
  }
}
