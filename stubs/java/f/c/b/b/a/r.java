// Stand-in for the mobile ads SDK's video options and their builder r.a (shortened names):
// a is "start muted".
package f.c.b.b.a;

public class r {
    public final boolean a;

    public r(a builder) {
        this.a = builder.a;
    }

    public static class a {
        public boolean a = true;
    }
}
