/*
 * Checks the screen that asks the user to enable the keyboard. Its button opens the system
 * input-method settings for a result with request code 0. When the user returns, it moves on to
 * MainActivity and finishes only if Ime now reports this keyboard as enabled. Otherwise it stays.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import black.orange.hindi.keyboard.corner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnableKeyboardActivityTest {
    private EnableKeyboardActivity activity;

    @Before
    public void setUp() {
        // With the Choreographer paused, frame callbacks stay queued instead of running during the
        // test.
        ShadowChoreographer.setPaused(true);
        // Every test starts with this keyboard not enabled.
        Ime.set(false, false);
        activity = Robolectric.buildActivity(EnableKeyboardActivity.class).setup().get();
    }

    /** Taps the button; the user comes back from the settings (enabling this keyboard or not). */
    private void tapAndReturn(boolean enabled) {
        activity.findViewById(R.id.enable_keyboard).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
        assertEquals(0, settings.requestCode);
        // A start for a result is also recorded as a plain start. Popping it here means later
        // checks see only what the activity starts after the return.
        shadowOf(activity).getNextStartedActivity();
        // The enabled state changes before the result is delivered, so the activity's result
        // handler sees the new state.
        Ime.set(enabled, false);
        // The settings screen gives back RESULT_CANCELED, so the activity has to decide from the
        // enabled state, not from the result code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
    }

    @Test
    public void buttonOpensSettingsAndEnabledReturnOpensMain() {
        tapAndReturn(true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returnStillNotEnabledStays() {
        tapAndReturn(false);
        // Null means the activity started nothing after the return.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
