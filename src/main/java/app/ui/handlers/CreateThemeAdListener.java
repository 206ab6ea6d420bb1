package app.ui.handlers;

import black.orange.hindi.keyboard.corner.ui.activity.CreateThemeActivity;

/**
 * The status callback is ignored, and the activity argument is not kept.
 */
public class CreateThemeAdListener implements f.c.b.b.a.w.c_2 {
    public CreateThemeAdListener(final CreateThemeActivity activity) {
        super();
    }

    @Override
    public void a(final f.c.b.b.a.w.b_2 status) {
    }
}
