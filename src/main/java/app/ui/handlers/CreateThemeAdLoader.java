package app.ui.handlers;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.activity.CreateThemeActivity;

/**
 * Loads an interstitial ad for the theme screen, using the same ad unit id as the other loaders.
 */
public class CreateThemeAdLoader implements Runnable {
    public final CreateThemeActivity activity;
    public final f.c.b.b.a.e_2 adRequest;

    public CreateThemeAdLoader(final CreateThemeActivity activity, final f.c.b.b.a.e_2 adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        f.c.b.b.a.y.a.a(this.activity, this.activity.getResources().getString(R.string.google_full_id),
                this.adRequest, new f.c.b.b.a.y.b_2() {
                    @Override
                    public void a(final f.c.b.b.a.l error) {
                        // On failure the field is cleared, so a stale ad is never shown.
                        CreateThemeAdLoader.this.activity.interstitialAd = null;
                    }

                    @Override
                    public void b(final Object ad) {
                        f.c.b.b.a.y.a interstitialAd = (f.c.b.b.a.y.a) ad;
                        // The ad is stored before the callback is attached; a later load replaces
                        // it.
                        CreateThemeAdLoader.this.activity.interstitialAd = interstitialAd;
                        interstitialAd.b(new CreateThemeFullScreenCallback(CreateThemeAdLoader.this));
                    }
                });
    }
}
