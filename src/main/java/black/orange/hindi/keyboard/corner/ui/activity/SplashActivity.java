/*
 * Shows a splash screen while ads load, then after a three-second delay decides where the user
 * goes. checkPermission first requires both external-storage permissions. Once they are held, it
 * routes to EnableKeyboardActivity if the keyboard is not enabled, and to MainActivity if it is
 * enabled but not the default. If it is the default, it goes to SettingActivity, unless an
 * interstitial is held, which is shown instead. Missing permissions are requested under code 255,
 * and EasyPermissions calls checkPermission again once all are granted.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import app.ui.handlers.SplashAdListener;
import app.ui.handlers.SplashAdLoader;
import app.util.KeyboardUtils;

import black.orange.hindi.keyboard.corner.R;

import androidx.appcompat.app.AppCompatActivity;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import pub.devrel.easypermissions.helper.PermissionHelper;

import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class SplashActivity extends AppCompatActivity
        implements EasyPermissions.PermissionCallbacks {
    public InterstitialAd interstitialAd;

    static {
        // Loaded in the static initializer, so the native stringOrangeJNIPrivacy is linked
        // whenever this class is first used, including from TermsAndCondition.
        System.loadLibrary("native-lib");
    }

    /**
     * 255 must match the request code used in the permission request below, or the method is not
     * run again after the grant.
     */
    @AfterPermissionGranted(255)
    private void checkPermission() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imeManager != null) {
                Intent intent;
                boolean enable = KeyboardUtils.isKeyboardEnabled(this);
                if (!enable) {
                    intent = new Intent(this, EnableKeyboardActivity.class);
                } else {
                    boolean activeKeyboard = KeyboardUtils.isDefaultKeyboard(getApplication());
                    if (activeKeyboard) {
                        if (interstitialAd != null) {
                            interstitialAd.show(this);
                            // Returns without starting an activity or finishing, so this screen
                            // stays open behind the ad.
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
            PermissionHelper helper = PermissionHelper.newInstance(this);
            String positiveText = helper.getContext().getString(android.R.string.ok);
            String negativeText = helper.getContext().getString(android.R.string.cancel);
            PermissionRequest request = new PermissionRequest.Builder(this, 255, perms)
                    .setRationale("This app may not work correctly without the requested permission.!").setPositiveButtonText(positiveText).setNegativeButtonText(negativeText).setTheme(-1).build();
            // Whatever the user chooses comes back through onRequestPermissionsResult to
            // EasyPermissions, which then calls onPermissionsGranted or onPermissionsDenied and,
            // on a full grant, checkPermission.
            EasyPermissions.requestPermissions(request);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The @AfterPermissionGranted method routes once all are granted.
    }
    /* easyPermissions section start */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        PermissionHelper helper = PermissionHelper.newInstance(this);
        boolean permanentlyDenied = helper.somePermissionPermanentlyDenied(perms);
        // A plain denial is not asked again at once; the next start asks.
        if (permanentlyDenied) {
            // After a permanent denial the system prompt no longer appears, so the user is offered
            // the app settings screen instead.
            String rationale = getString(R.string.rationale_ask_again);
            String title = getString(R.string.title_settings_dialog);
            String positiveText = getString(android.R.string.ok);
            String negativeText = getString(android.R.string.cancel);
            AppSettingsDialog dialog = new AppSettingsDialog.Builder(this).setThemeResId(-1).setRationale(rationale).setTitle(title)
                    .setPositiveButton(positiveText).setNegativeButton(negativeText).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).setOpenInNewTask(false).build();
            dialog.show();
        }


    }


    /* easyPermissions section end and Code section start */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        KeyboardUtils.initializeAds(this, new SplashAdListener(this));
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // runOnUiThread runs the loader at once, because onCreate is already on the UI thread.
        runOnUiThread(new SplashAdLoader(SplashActivity.this, adRequest));

        // The Handler uses the main thread's looper, so the routing check runs on the UI thread
        // about 3000 ms after creation.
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
