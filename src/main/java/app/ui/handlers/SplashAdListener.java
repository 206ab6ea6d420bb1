package app.ui.handlers;

import black.orange.hindi.keyboard.corner.ui.activity.SplashActivity;

/**
 * The status result is ignored, and loading does not wait on it.
 */
public class SplashAdListener implements f.c.b.b.a.w.c_2 {
    public SplashAdListener(final SplashActivity activity) {
        super();
    }

    @Override
    public void a(final f.c.b.b.a.w.b_2 status) {
    }
}
