// Stand-in for the mobile ads SDK's start-up (f.c.b.b.a.m). No ad adapters exist in this build, so
// start-up reports at once to the listener a status that holds none.
package f.c.b.b.a;

import android.content.Context;

import f.c.b.b.a.w.b_2;
import f.c.b.b.a.w.c_2;

public class m {
    public static void a(Context context, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
