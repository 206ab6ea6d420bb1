/*
 * Robolectric tests of the settings page, item 3 of SettingActivity's pager: its switches and seek
 * bars load from and save to the "KeyboardPrefKey" preferences, rate opens a store page, and
 * privacy opens TermsAndCondition. start seeds the preferences before building the activity, so
 * the page sees them when its view is made. It then jumps the pager to page 3 without animation.
 * letGoAtTenth drives a bar with real touch events, and rate lets only one store address resolve,
 * so the started intent shows which address was used.
 */
package black.orange.hindi.keyboard.corner.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import app.keyboard.settings.click.TabPagerAdapter;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.activity.SettingActivity;
import black.orange.hindi.keyboard.corner.ui.activity.TermsAndCondition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private SharedPreferences prefs;
    private SettingActivity activity;
    private SettingFragment settings;

    @Before
    public void start() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        // Stored: sound on at 40, preview on; vibrate left to its defaults.
        prefs.edit().putBoolean("soundKey", true).putInt("soundVal", 40).putBoolean("previewKey", true).commit();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(3, false);
        settings = (SettingFragment) ((TabPagerAdapter) pager.getAdapter()).items.get(3);
    }

    @Test
    public void loadsFromPrefsWithDefaults() {
        assertTrue(settings.switch_sound.isChecked());
        assertEquals(40, settings.seekbar_sound.getProgress());
        assertTrue(settings.seekbar_sound.isEnabled());
        // Vibrate was never stored, so these three checks expect its defaults: off, level 100 and
        // a disabled bar.
        assertFalse(settings.switch_vibrate.isChecked());
        assertEquals(100, settings.seekbar_vibrate.getProgress());
        assertFalse(settings.seekbar_vibrate.isEnabled());
        assertTrue(settings.switch_preview.isChecked());
    }

    @Test
    public void switchesSaveAndGateTheirBars() {
        // Each click flips the seeded state: sound goes from on to off, vibrate from off to on and
        // preview from on to off. Each read's fallback is the opposite of the expected value, so a
        // key that was not written fails the check.
        settings.switch_sound.performClick();
        settings.switch_vibrate.performClick();
        settings.switch_preview.performClick();
        assertFalse(settings.seekbar_sound.isEnabled());
        assertTrue(settings.seekbar_vibrate.isEnabled());
        assertFalse(prefs.getBoolean("soundKey", true));
        assertTrue(prefs.getBoolean("vibrateKey", false));
        assertFalse(prefs.getBoolean("previewKey", true));
    }

    @Test
    public void levelSavedWhenBarLetGo() {
        // Setting progress in code moves the bar but must not store it; the level stays at the
        // seeded 40.
        settings.seekbar_sound.setProgress(70);
        assertEquals(40, prefs.getInt("soundVal", -1));
        // Vibrate is switched on first because its bar starts disabled and would ignore the
        // touches.
        settings.switch_vibrate.performClick();
        letGoAtTenth(settings.seekbar_sound);
        letGoAtTenth(settings.seekbar_vibrate);
        // The -1 fallback makes a level that was never written fail; 10 is a tenth of the default
        // range of 100.
        assertEquals(10, prefs.getInt("soundVal", -1));
        assertEquals(10, prefs.getInt("vibrateVal", -1));
    }

    /** Touches the bar a tenth of the way along and lets go. */
    private static void letGoAtTenth(SeekBar bar) {
        // The bar needs a real size before touch positions can map to progress. x is a tenth of
        // the track between the paddings: with 20 on each side, 20 + 960 / 10 = 116.
        bar.measure(1000, 100);
        bar.layout(0, 0, 1000, 100);
        float x = bar.getPaddingLeft() + (1000 - bar.getPaddingLeft() - bar.getPaddingRight()) / 10f;
        long now = SystemClock.uptimeMillis();
        // Down then up at the same point: the platform bar starts tracking and moves on down and
        // stops tracking on up, which is when the level is expected to be stored.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 50, 0));
    }

    @Test
    public void rateOpensMarket() {
        assertEquals("market://details?id=black.orange.hindi.keyboard.corner",
                rate("market://details?id=black.orange.hindi.keyboard.corner"));
    }

    @Test
    public void rateFallsBackToWebStore() {
        assertEquals("http://play.google.com/store/apps/details?id=black.orange.hindi.keyboard.corner",
                rate("http://play.google.com/store/apps/details?id=black.orange.hindi.keyboard.corner"));
    }

    /** Only the given page resolves; taps rate and returns the page started. */
    private String rate(String resolvable) {
        // With activity checking on, starting an intent that nothing resolves throws. Only the
        // address registered next can start, which forces rate to either the market link or the
        // web fallback.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(resolvable)), new ResolveInfo());
        settings.rate_lay.performClick();
        // getNextStartedActivity gives null when nothing started, so a rate that started no page
        // fails here with an exception.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void privacyOpensTerms() {
        settings.privacy_lay.performClick();
        assertEquals(TermsAndCondition.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
