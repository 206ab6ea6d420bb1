package app.ui.handlers;

/**
 * Every callback is empty, so full-screen events change nothing here.
 */
public class CreateThemeFullScreenCallback extends f.c.b.b.a.k {
    public CreateThemeFullScreenCallback(final CreateThemeAdLoader loader) {
        super();
    }

    @Override
    public void a() {
    }

    @Override
    public void b(final f.c.b.b.a.a error) {
    }

    @Override
    public void c() {
    }
}
