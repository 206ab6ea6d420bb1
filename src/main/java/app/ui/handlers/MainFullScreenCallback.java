package app.ui.handlers;

/**
 * Every event is ignored for the main screen's ad.
 */
public class MainFullScreenCallback extends f.c.b.b.a.k {
  public MainFullScreenCallback(MainAdLoader loader) {}

  @Override
  public void a() {}

  @Override
  public void b(f.c.b.b.a.a error) {}

  @Override
  public void c() {}
}
