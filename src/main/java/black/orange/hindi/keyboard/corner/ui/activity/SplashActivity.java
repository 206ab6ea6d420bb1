package black.orange.hindi.keyboard.corner.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import app.ui.handlers.SplashAdListener;
import app.ui.handlers.SplashAdLoader;

import black.orange.hindi.keyboard.corner.R;

import c.b.c.j_2;

import j.a.a.j.e_2;

import java.util.List;

/**
 * Entry screen: waits three seconds, checks storage permission, then routes by keyboard state.
 */
public class SplashActivity extends j_2
        implements j.a.a.c_2 {
    public f.c.b.b.a.y.a interstitialAd;

    static {
        // Loads the native library that backs stringOrangeJNIPrivacy; the class load fails if the
        // library is missing.
        System.loadLibrary("native-lib");
    }

    /**
     * Request code 255 ties this method to the permission request made below.
     */
    @j.a.a.a(255)
    private void checkPermission() {
        String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (f.f.a.a.g(this, perms)) {
            InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imeManager != null) {
                Intent intent;
                boolean enable = c.w.a.n(this);
                // Routing: not enabled goes to EnableKeyboardActivity, enabled but not default
                // goes to MainActivity, default goes to settings.
                if (!enable) {
                    intent = new Intent(this, EnableKeyboardActivity.class);
                } else {
                    boolean activeKeyboard = c.w.a.o(getApplication());
                    if (activeKeyboard) {
                        if (interstitialAd != null) {
                            interstitialAd.d(this);
                            // With a ready interstitial this returns without starting an activity
                            // or finishing; what follows is left to the ad path.
                            return;
                        } else {
                            intent = new Intent(this, SettingActivity.class);
                        }
                    } else {
                        intent = new Intent(this, MainActivity.class);
                    }
                }
                startActivity(intent);
                finish();
            }
        } else {
            // Request the missing storage permissions
            e_2 next1 = e_2.c(this);
            String la = next1.b().getString(android.R.string.ok);
            String la2 = next1.b().getString(android.R.string.cancel);
            j.a.a.e_2 dels = new j.a.a.e_2(
                    next1, perms, 255, "This app may not work correctly without the requested permission.!", la, la2, -1, null);
            f.f.a.a.j(dels);
        }
    }


    @Override
    public void l(int requestCode, List<String> perms) {
        checkPermission();
    }
    /* easyPermissions section start */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        checkPermission();
    }

    @Override
    public void g(int requestCode, List<String> perms) {
        checkPermission();
        e_2 next = e_2.c(this);
        boolean again = next.g(perms);
        if (again) {
            String yes = null;
            // Each null string falls back to its resource, so the dialog always has text.
            yes = TextUtils.isEmpty(yes) ? getString(R.string.rationale_ask_again) : yes;
            String title = null;
            title = TextUtils.isEmpty(title) ? getString(R.string.title_settings_dialog) : title;
            String la = null;
            la = TextUtils.isEmpty(la) ? getString(android.R.string.ok) : la;
            String la2 = null;
            la2 = TextUtils.isEmpty(la2) ? getString(android.R.string.cancel) : la2;
            // 16061 is the request code for the settings dialog result.
            j.a.a.b_2 next2 = new j.a.a.b_2(this, -1, yes, title, la, la2, 16061, 0, null);
            next2.c();
        }


    }


    /* easyPermissions section end and Code section start */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        c.w.a.i(this, new SplashAdListener(this));
        f.c.b.b.a.e_2 adRequest = new f.c.b.b.a.e_2(new f.c.b.b.a.e_2.a());
        runOnUiThread(new SplashAdLoader(SplashActivity.this, adRequest));

        // The three-second delay gives the splash ad time to load before routing.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        recheckPermission(SplashActivity.this);
                    }
                }, 3000);

    }

    public static void recheckPermission(SplashActivity activity) {
        activity.checkPermission();
    }

    public static native String stringOrangeJNIPrivacy();
}
