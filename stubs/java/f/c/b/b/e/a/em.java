// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.em):
// wraps the ad listener for the loader.
package f.c.b.b.e.a;

import f.c.b.b.a.c_2;

public class em {
    public em(c_2 adListener) {
    }
}
