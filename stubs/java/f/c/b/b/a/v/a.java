// Stand-in for the mobile ads SDK's logging helper (shortened name f.c.b.b.a.v.a): Y3 logs a
// warning, E3 an error.
package f.c.b.b.a.v;

import android.util.Log;

public class a {
    private static final String TAG = "Ads";

    public static void Y3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void E3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
