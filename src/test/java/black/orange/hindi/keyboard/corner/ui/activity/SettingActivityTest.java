/*
 * Tests SettingActivity's four-page ViewPager together with its custom bottom bar. The pager and
 * the bar are kept in sync in both directions: swiping selects the matching bar item and sends a
 * local "ChangeTab" broadcast, and tapping an item shows its page. Moving away from the first page
 * hides the soft keyboard. Pressing back opens a dialog with yes, no and rate buttons. The rate
 * tests control which store address can resolve, so they can see which one the activity starts.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import app.keyboard.settings.click.TabPagerAdapter;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.fragment.CustomFragment;
import black.orange.hindi.keyboard.corner.ui.fragment.PreviewFragment;
import black.orange.hindi.keyboard.corner.ui.fragment.SettingFragment;
import black.orange.hindi.keyboard.corner.ui.fragment.ThemeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * These are the two store addresses the rate button may open: the market scheme first, with
     * the web page as the fallback.
     */
    private static final String MARKET = "market://details?id=black.orange.hindi.keyboard.corner";
    private static final String WEB = "http://play.google.com/store/apps/details?id=black.orange.hindi.keyboard.corner";

    private SettingActivity activity;
    private ViewPager pager;
    private ViewGroup bar;

    @Before
    public void start() {
        // The pager and the bar are looked up once per test, after setup has inflated the layout.
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        pager = activity.findViewById(R.id.view_pager);
        bar = activity.findViewById(R.id.bottom_navigation_view_linear);
    }

    @Test
    public void fourPagesInOrder() {
        TabPagerAdapter adapter = (TabPagerAdapter) pager.getAdapter();
        assertEquals(4, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof PreviewFragment);
        assertTrue(adapter.getItem(1) instanceof ThemeFragment);
        assertTrue(adapter.getItem(2) instanceof CustomFragment);
        assertTrue(adapter.getItem(3) instanceof SettingFragment);
    }

    @Test
    public void swipeMarksItemBroadcastsAndHidesKeyboardAwayFromFirstPage() {
        // Collects every "ChangeTab" local broadcast that the page change sends.
        List<Intent> sent = new ArrayList<>();
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, new IntentFilter("ChangeTab"));
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        ShadowInputMethodManager shadowImm = shadowOf(imm);
        // The soft input is shown first so that hiding it can be observed.
        imm.showSoftInput(pager, 0);

        pager.setCurrentItem(2);
        // LocalBroadcastManager delivers broadcasts through a main-looper handler, so nothing
        // arrives until the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.getChildAt(2).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());
        // One page change sends exactly one broadcast.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getBooleanExtra("isTabChanged", false));
        assertFalse(shadowImm.isSoftInputVisible());

        // Returning to page 0 moves the selection back but leaves the keyboard visible, because
        // only other pages hide it.
        imm.showSoftInput(pager, 0);
        pager.setCurrentItem(0);
        assertTrue(bar.getChildAt(0).isSelected());
        assertTrue(shadowImm.isSoftInputVisible());
    }

    @Test
    public void tappingBarItemShowsItsPage() {
        // The bar's children line up with the pages by index, so child 3 opens page 3.
        bar.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void barUsesRubik() {
        // The expected value is a typeface made from the same asset file the bar is checked
        // against.
        Typeface rubik = Typeface.createFromAsset(activity.getAssets(), "rubik.ttf");
        assertEquals(rubik, ((TextView) bar.getChildAt(0)).getTypeface());
    }

    private Dialog backDialog() {
        // Back does not finish at once; it shows the dialog, which must be on screen.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backYesFinishes() {
        backDialog().findViewById(R.id.yes_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backNoDismisses() {
        Dialog dialog = backDialog();
        dialog.findViewById(R.id.no_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backRateOpensMarket() {
        assertEquals(MARKET, rate(MARKET));
    }

    @Test
    public void backRateFallsBackToWebStore() {
        assertEquals(WEB, rate(WEB));
    }

    /** Only the given page resolves; taps rate and returns the page started. */
    private String rate(String resolvable) {
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Only the single registered address can therefore open.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(resolvable)), new ResolveInfo());
        Dialog dialog = backDialog();
        dialog.findViewById(R.id.rate_btn).performClick();
        assertFalse(dialog.isShowing());
        // The data string of the started intent tells which store address was chosen.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }
}
