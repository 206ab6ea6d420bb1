/*
 * Checks how SplashActivity routes once the storage permissions are granted and its delay has
 * passed. The target depends on the state Ime sets up: EnableKeyboardActivity when the keyboard is
 * not enabled, MainActivity when it is enabled but not the default, and SettingActivity when it is
 * the default. Without the permissions, it asks for them with request code 255 through
 * easypermissions. A grant then routes, a plain denial asks no more, and a permanent denial opens
 * the library's app-settings dialog activity.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * assertArrayEquals compares the arrays in order, so the request must list read before write.
     */
    private static final String[] PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Permissions are granted before setup because the activity checks them when it starts. Three
     * seconds of idling then covers the routing delay.
     */
    private SplashActivity start(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        }
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return activity;
    }

    /**
     * Returns the class name of the next started activity, or null if nothing was started.
     */
    private static String next(SplashActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void after3sNotEnabledOpensEnableKeyboard() {
        Ime.set(false, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing happens at 2.9 seconds. The extra 100 milliseconds bring the clock to 3 seconds,
        // and the start appears then.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(next(activity));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(EnableKeyboardActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void enabledNotDefaultOpensMain() {
        Ime.set(true, false);
        assertEquals(MainActivity.class.getName(), next(start(true)));
    }

    @Test
    public void defaultOpensSettings() {
        Ime.set(true, true);
        assertEquals(SettingActivity.class.getName(), next(start(true)));
    }

    @Test
    public void withoutPermissionAsks() {
        Ime.set(true, false);
        SplashActivity activity = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 255 is the request code the activity uses for its permission request.
        assertEquals(255, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void grantRoutes() {
        Ime.set(true, false);
        SplashActivity activity = start(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        activity.onRequestPermissionsResult(255, PERMS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // After the grant the activity routes exactly as it would at startup, here to MainActivity
        // because the keyboard is enabled but not the default.
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    @Test
    public void plainDenialAsksNoMoreAndPermanentDenialShowsAppSettingsDialog() {
        Ime.set(true, false);
        SplashActivity activity = start(false);
        deny(activity, true);
        // When the system still wants a rationale, no rationale dialog fragment is added.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(RationaleDialogFragmentCompat.TAG));
        deny(activity, false); // "don't ask again": the system no longer wants a rationale
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // 16061 is the request code of easypermissions' app-settings dialog.
        assertEquals(16061, started.requestCode);
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), started.intent.getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    /**
     * Sets the rationale flag for each permission, then delivers a denial of both. Idling
     * afterwards runs any dialog work the handler posted.
     */
    private static void deny(SplashActivity activity, boolean rationale) {
        for (String perm : PERMS) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setShouldShowRequestPermissionRationale(perm, rationale);
        }
        activity.onRequestPermissionsResult(255, PERMS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
    }
}
