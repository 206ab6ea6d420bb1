package app.ui.fragment.listener;

import black.orange.hindi.keyboard.corner.ui.fragment.ThemeFragment;

/**
 * Adds no behavior to its superclass. The fragment argument is dropped.
 */
public class ThemeFragmentAdapter extends f.c.b.b.a.c_2 {
    public ThemeFragmentAdapter(ThemeFragment fragment) {
    }
}
