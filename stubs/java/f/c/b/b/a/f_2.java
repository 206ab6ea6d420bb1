// Stand-in for the mobile ads SDK's ad size (shortened name f.c.b.b.a.f_2); a(ctx, width) gives
// the adaptive banner size for a width in dp.
package f.c.b.b.a;

import android.content.Context;

public class f_2 {
    public final int width;

    private f_2(int width) {
        this.width = width;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width);
    }
}
