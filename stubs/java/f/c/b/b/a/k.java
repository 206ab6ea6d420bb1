// Stand-in for the mobile ads SDK's full-screen content callback (shortened name f.c.b.b.a.k):
// a() dismissed, b(error) failed to show, c() shown. No ad is ever shown, so none is called.
package f.c.b.b.a;

public abstract class k {
    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }
}
