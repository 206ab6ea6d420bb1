// Stand-in for the mobile ads SDK's native ad loader (shortened name f.c.b.b.a.d_2): the context
// b, the loader c and the request converter a_4, which the callers use to load.
package f.c.b.b.a;

import android.content.Context;

import f.c.b.b.e.a.gq;
import f.c.b.b.e.a.lm;

public class d_2 {
    public final Context b;
    public final gq c;
    public final lm a_4;

    public d_2(Context context, gq loader, lm converter) {
        this.b = context;
        this.c = loader;
        this.a_4 = converter;
    }
}
