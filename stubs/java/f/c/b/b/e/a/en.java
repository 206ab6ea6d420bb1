// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.en):
// makes the loader builder ao for an ad unit.
package f.c.b.b.e.a;

import android.content.Context;

public class en {
    public en(hn clientFactory, Context context, String adUnitId, q10 adapterCreator) {
    }

    public ao d(Context context, boolean unused) {
        return new ao();
    }
}
