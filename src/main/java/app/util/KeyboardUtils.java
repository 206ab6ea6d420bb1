package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import black.orange.hindi.keyboard.corner.FancyKeyboard;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Keyboard state as the system holds it, and the ads start-up every screen calls.
 */
public class KeyboardUtils {

    /**
     * Starts the ads SDK; the listener hears when it is ready.
     */
    public static void initializeAds(Context context, OnInitializationCompleteListener listener) {
        // Callers pass their own context and listener; the listener hears completion once setup
        // ends.
        MobileAds.initialize(context, listener);
    }

    /**
     * True when this keyboard is among the input methods enabled in the system.
     */
    public static boolean isKeyboardEnabled(Context context) {
        InputMethodManager imeManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Matches only when the service is this package's FancyKeyboard class; renaming or moving
        // that class breaks both checks.
        ComponentName keyboard = new ComponentName(context.getPackageName(), FancyKeyboard.class.getName());
        // Only enabled input methods are listed, so one that is merely installed is not counted.
        for (InputMethodInfo info : imeManager.getEnabledInputMethodList()) {
            if (keyboard.equals(info.getComponent())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when this keyboard is the default input method.
     */
    public static boolean isDefaultKeyboard(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        ComponentName keyboard = new ComponentName(context.getPackageName(), FancyKeyboard.class.getName());
        // The setting holds a flattened package/class name, or null when unset. An unparsable
        // value gives null and compares false.
        return id != null && keyboard.equals(ComponentName.unflattenFromString(id));
    }
}
