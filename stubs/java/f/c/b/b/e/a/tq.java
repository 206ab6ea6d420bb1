// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.tq):
// the video options as the loader takes them.
package f.c.b.b.e.a;

import com.google.android.gms.ads.VideoOptions;

public class tq {
    public tq(VideoOptions videoOptions) {
    }
}
