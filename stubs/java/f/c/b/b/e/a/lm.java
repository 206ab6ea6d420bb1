// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.lm):
// its static a turns a request into the form the loader takes.
package f.c.b.b.e.a;

import android.content.Context;

public class lm {
    public static final lm a = new lm();

    public up a(Context context, up request) {
        return request;
    }
}
