package app.ui.fragment.listener;

import black.orange.hindi.keyboard.corner.ui.fragment.ThemeFragment;

/**
 * Keeps no reference to the fragment it is given. a(...) ignores the status it receives.
 */
public class ThemeFragmentListener implements f.c.b.b.a.w.c_2 {

    public ThemeFragmentListener(ThemeFragment fragment){
    }

    @Override
    public void a(f.c.b.b.a.w.b_2 status) {
    }
}
