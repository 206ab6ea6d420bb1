/*
 * Tests MainActivity's change-keyboard button and its listener for input-method changes. Picker is
 * a shadow that replaces InputMethodManager.showInputMethodPicker and only records that it was
 * called. tapShowsPicker sets the enabled state, builds the activity, taps the button, and reads
 * that record from the shadow behind the activity's input method manager. The last test sends the
 * system broadcast twice and expects a move to SettingActivity only once this keyboard is the
 * default.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import black.orange.hindi.keyboard.corner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.Picker.class)
public class MainActivityTest {

    /** The system's input-method picker: Robolectric 4.18.1 keeps no record of it, so this does. */
    @Implements(InputMethodManager.class)
    public static class Picker extends ShadowInputMethodManager {
        /**
         * The flag starts false and belongs to one shadow instance, and each test gets fresh
         * shadows.
         */
        boolean shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown = true;
        }
    }

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
    }

    private boolean tapShowsPicker(boolean enabled) {
        Ime.set(enabled, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.change_default_keyboard).performClick();
        // Shadow.extract returns a Picker because of the @Config shadow list.
        Picker picker = Shadow.extract(activity.getSystemService(InputMethodManager.class));
        return picker.shown;
    }

    @Test
    public void buttonShowsPickerWhenEnabled() {
        assertTrue(tapShowsPicker(true));
    }

    @Test
    public void buttonDoesNothingWhenNotEnabled() {
        assertFalse(tapShowsPicker(false));
    }

    @Test
    public void inputMethodChangedToThisKeyboardOpensSettings() {
        // The keyboard is enabled here but not yet the default.
        Ime.set(true, false);
        // Left for a moment and back: the receiver listens again.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().get();
        // Another keyboard picked: it stays.
        activity.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        // Idling delivers the broadcast to the activity's receiver on the main thread.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A change to another keyboard leaves the activity open.
        assertFalse(activity.isFinishing());
        // Now this keyboard is both enabled and the default, and the broadcast is sent again.
        Ime.set(true, true);
        activity.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric hands the receiver the activity's base context, so the start is the app's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        // The activity finishes after starting the settings screen.
        assertTrue(activity.isFinishing());
    }
}
