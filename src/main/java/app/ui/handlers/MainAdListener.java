package app.ui.handlers;

import black.orange.hindi.keyboard.corner.ui.activity.MainActivity;

/**
 * An empty status listener; the activity argument is unused.
 */
public class MainAdListener implements f.c.b.b.a.w.c_2 {
  public MainAdListener(MainActivity activity) {}

  @Override
  public void a(f.c.b.b.a.w.b_2 status) {}
}
