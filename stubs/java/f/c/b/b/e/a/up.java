// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.up):
// the native ad request built from tp.
package f.c.b.b.e.a;

public class up {
    public up(tp builder) {
    }
}
