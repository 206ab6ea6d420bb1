package app.ui.fragment.listener;

import black.orange.hindi.keyboard.corner.ui.fragment.SettingFragment;

/**
 * Adds no behavior to its superclass. The fragment argument is dropped.
 */
public class SettingFragmentAdapter extends f.c.b.b.a.c_2 {
    public SettingFragmentAdapter(SettingFragment fragment) {
    }
}
