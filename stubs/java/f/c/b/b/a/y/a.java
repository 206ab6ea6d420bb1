// Stand-in for the mobile ads SDK's interstitial ad (shortened name f.c.b.b.a.y.a). There is no ad
// service in this build: a load always reports "no ad" to its callback, so no instance exists.
package f.c.b.b.a.y;

import android.app.Activity;
import android.content.Context;

import f.c.b.b.a.e_2;
import f.c.b.b.a.k;
import f.c.b.b.a.l;

public abstract class a {
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        callback.a(new l(3, "No ad: this build has no ad service"));
    }

    public abstract void b(k callback);

    public abstract void d(Activity activity);
}
