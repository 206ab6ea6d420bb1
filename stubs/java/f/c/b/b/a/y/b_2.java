// Stand-in for the mobile ads SDK's interstitial load callback (shortened name f.c.b.b.a.y.b_2):
// a(error) load failed, b(ad) loaded.
package f.c.b.b.a.y;

import f.c.b.b.a.l;

public abstract class b_2 {
    public void a(l error) {
    }

    public void b(Object ad) {
    }
}
