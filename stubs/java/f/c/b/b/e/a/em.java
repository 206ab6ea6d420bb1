// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.em):
// wraps the ad listener for the loader.
package f.c.b.b.e.a;

import com.google.android.gms.ads.AdListener;

public class em {
    public em(AdListener adListener) {
    }
}
