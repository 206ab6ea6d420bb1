/*
 * Robolectric tests of the preview page, item 0 of SettingActivity's pager: its text field takes
 * focus on start, a tab change empties it, and once the page's view is destroyed a "ChangeTab"
 * local broadcast no longer reaches it. Each test gets a fresh activity from start and reads the
 * fragment out of the pager adapter's items list.
 */
package black.orange.hindi.keyboard.corner.ui.fragment;

import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import app.keyboard.settings.click.TabPagerAdapter;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewFragmentTest {
    private SettingActivity activity;
    private ViewPager pager;
    private PreviewFragment preview;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        pager = activity.findViewById(R.id.view_pager);
        // The cast and index assume the adapter is a TabPagerAdapter whose first item is the
        // preview page; otherwise setup fails with a ClassCastException.
        preview = (PreviewFragment) ((TabPagerAdapter) pager.getAdapter()).items.get(0);
    }

    @Test
    public void fieldTakesFocus() {
        assertSame(preview.edit_preview, activity.getWindow().getDecorView().findFocus());
    }

    @Test
    public void tabChangeEmptiesField() {
        preview.edit_preview.setText("abc");
        pager.setCurrentItem(1);
        // Drains queued main-looper work so whatever the page switch posted has run before the
        // field is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", preview.edit_preview.getText().toString());
    }

    @Test
    public void receiverGoesWithFragmentView() {
        // Page 3 is beyond the pager's reach from page 0, so the preview's view is destroyed.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(preview.getView());
        // Text is set after the view is gone, so the broadcast below is the only thing that could
        // clear it; the unchanged "abc" shows the receiver went with the view.
        preview.edit_preview.setText("abc");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ChangeTab"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("abc", preview.edit_preview.getText().toString());
    }
}
