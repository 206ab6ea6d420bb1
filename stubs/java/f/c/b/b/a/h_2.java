// Stand-in for the mobile ads SDK's banner view (shortened name f.c.b.b.a.h_2). There is no ad
// service in this build: loading a request shows nothing and the view stays empty.
package f.c.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    public void setAdListener(c_2 listener) {
        // No ad ever loads, so the listener is never called.
    }

    public void a(e_2 request) {
        // No ad: nothing is loaded or shown.
    }
}
