package app.ui.handlers;

import black.orange.hindi.keyboard.corner.ui.activity.EnableKeyboardActivity;

/**
 * The status is ignored; the constructor argument is not kept.
 */
public class EnableKeyboardAdListener implements f.c.b.b.a.w.c_2 {
    public EnableKeyboardAdListener(final EnableKeyboardActivity activity) {
        super();
    }

    @Override
    public void a(final f.c.b.b.a.w.b_2 status) {
    }
}
