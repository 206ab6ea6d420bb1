package app.ui.handlers;

import black.orange.hindi.keyboard.corner.ui.activity.MainActivity;

/**
 * The activity argument is not kept and nothing is added to the parent.
 */
public class MainBannerView extends f.c.b.b.a.c_2 {
  public MainBannerView(MainActivity activity) {}
}
