/*
 * Drives the emoji popup through a KeyboardHost: setup sends key -102 to the service and drains
 * the main looper so the popup is shown, then each test taps grid cells or buttons and checks the
 * editor text, the pager page, the recent list and whether the popup is still showing. The helpers
 * reach a page's grid through the pager adapter's pages list, so tap and cell rely on that grid
 * already having its child views.
 */
package app.emojicon;

import android.widget.GridView;
import android.widget.TextView;

import black.orange.hindi.keyboard.corner.KeyboardHost;
import black.orange.hindi.keyboard.corner.R;

import app.emoji.EmojiHelper;
import app.emoji.EmojiSymbols;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The emoji popup the -102 key opens over the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class LanguagePopupTest {
    private KeyboardHost host;
    private LanguagePopup popup;

    @Before
    public void openPopup() throws Exception {
        RecentEmojiconStore.instance = null; // the store is process-wide; each test starts a new process
        host = new KeyboardHost();
        host.ime.onKey(-102, new int[]{-102});
        // Runs the work the key posted, so languagePopup is set and showing before it is read.
        ShadowLooper.idleMainLooper();
        popup = host.ime.languagePopup;
    }

    private GridView grid(int page) {
        return (GridView) ((LanguagePopup.EmojisPagerAdapter) popup.emojisPager.getAdapter())
                .pages.get(page).view.findViewById(R.id.emojiGridView);
    }

    private String cell(int page, int position) {
        return ((TextView) grid(page).getChildAt(position)).getText().toString();
    }

    private void tap(int page, int position) {
        grid(page).getChildAt(position).performClick();
        // Drains what the click posted, so the editor and the recent page are updated before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickedEmojiGoesToEditor() {
        assertTrue(popup.isShowing());
        tap(1, 0);
        assertEquals(EmojiSymbols.symbols[0].emoji, host.text());
        assertTrue(popup.isShowing());
    }

    @Test
    public void recentPageListsLatestFirstOnce() {
        // Taps a, b, a: the editor gets all three, while the recent page keeps each emoji once
        // with the latest first, so a stays ahead of b.
        tap(1, 0);
        tap(1, 1);
        tap(1, 0);
        String a = EmojiSymbols.symbols[0].emoji, b = EmojiSymbols.symbols[1].emoji;
        assertEquals(a + b + a, host.text());
        assertEquals(2, grid(0).getChildCount());
        assertEquals(a, cell(0, 0));
        assertEquals(b, cell(0, 1));
        RecentEmojiconStore.instance = null; // the keyboard's process restarts
        // A fresh getInstance after clearing the instance must load a then b, so the order was
        // saved, not only kept in memory.
        assertEquals(Arrays.asList(new EmojiHelper(a), new EmojiHelper(b)), RecentEmojiconStore.getInstance(host.ime));
    }

    @Test
    public void tabShowsItsPage() {
        // The popup opens on page 1, whose first cell is symbols[0], not on the recents at page 0.
        assertEquals(1, popup.emojisPager.getCurrentItem());
        popup.contentView.findViewById(R.id.emojis_tab_0_recents).performClick();
        assertEquals(0, popup.emojisPager.getCurrentItem());
    }

    @Test
    public void keyboardButtonReturnsToKeys() {
        popup.contentView.findViewById(R.id.emojis_keyboard).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void keyboardClosingDismissesIt() {
        // A layout of the keyboard's window that shows no hidden keyboard height means it closed.
        popup.rootView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertFalse(popup.isShowing());
        assertFalse(popup.isOpened);
    }
}
