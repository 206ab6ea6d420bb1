// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.jn):
// its static f holds the client factory b.
package f.c.b.b.e.a;

public class jn {
    public static final jn f = new jn();

    public final hn b = new hn();
}
