package black.orange.hindi.keyboard.corner.ui.activity;

import android.app.Application;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import black.orange.hindi.keyboard.corner.FancyKeyboard;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: the system's enabled input methods and its default one. Another keyboard is
 * always enabled (and default unless this one is), as on a device.
 */
final class Ime {
    /**
     * The Latin keyboard is always enabled. This keyboard is listed only when enabled. The default
     * is this keyboard when isDefault is set, otherwise Latin.
     */
    static void set(boolean enabled, boolean isDefault) {
        Application app = RuntimeEnvironment.getApplication();
        List<InputMethodInfo> list = new ArrayList<>();
        list.add(new InputMethodInfo("com.android.inputmethod.latin", "com.android.inputmethod.latin.LatinIME", "Latin", null));
        if (enabled) {
            list.add(new InputMethodInfo(app.getPackageName(), FancyKeyboard.class.getName(), "Fancy", null));
        }
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(list);
        // DEFAULT_INPUT_METHOD holds the "package/class" id of the default input method.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                isDefault ? app.getPackageName() + "/" + FancyKeyboard.class.getName()
                        : "com.android.inputmethod.latin/.LatinIME");
    }
}
