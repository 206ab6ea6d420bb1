/*
 * Robolectric tests of the built-in theme page, item 1 of SettingActivity's pager. The first test
 * checks the listed themes against ThemeStore and the KeyboardResources tables, then checks that a
 * tap stores the theme and moves the selection mark. The second taps a theme, starts a
 * KeyboardHost and compares the input view's bitmaps, colours and language with the same tables.
 * Native graphics mode gives decoded bitmaps real pixels to compare. The static helpers idle the
 * main looper for a second after each UI step so that posted work runs.
 */
package black.orange.hindi.keyboard.corner.ui.fragment;

import android.content.*;
import android.graphics.*;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.theme.storage.ThemeStore;
import black.orange.hindi.keyboard.corner.FancyKeyboardView;
import black.orange.hindi.keyboard.corner.KeyboardHost;
import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.bean.DefaultTheme;
import black.orange.hindi.keyboard.corner.ui.activity.SettingActivity;
import black.orange.hindi.keyboard.corner.ui.adapter.DefaultThemeListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static app.keyboard.theme.KeyboardResources.*;
import static org.junit.Assert.*;

/** The built-in theme list (tab 1 of SettingActivity) and the keyboard after a theme from it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void listsBuiltInThemesAndTapAppliesOneAndMovesMark() {
        RecyclerView rv = openTab(1, ThemeFragment.class).rv_theme;
        List<DefaultTheme> themes = new ThemeStore(app).getDefaultThemes();
        // Sixteen built-in themes are expected; the loop matches each, by index, to entries of the
        // background, key-palette and layout tables.
        assertEquals(16, rv.getAdapter().getItemCount());
        for (int i = 0; i < 16; i++) {
            assertEquals(defaultBackgroundIds[i], themes.get(i).getBgImage());
            assertEquals(keyBackgroundPalette[i], themes.get(i).getThemeKeyBg());
            assertEquals(keyLayoutTypes[i], themes.get(i).getThemeLanguage());
        }
        // Row 0 is marked first, so the tap on row 1 can be seen to clear that mark.
        tap(rv, 0);
        assertEquals(View.VISIBLE, mark(rv, 0));
        tap(rv, 1);
        SharedPreferences p = app.getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        assertTrue(p.getBoolean("isBgDefault", false));
        // The stored values must be row 1's: its theme id from ThemeStore and its background and
        // layout entries from the tables at index 1.
        assertEquals(themes.get(1).getThemeId(), p.getInt("bgSetNo", 0));
        assertEquals(defaultBackgroundIds[1], p.getInt("keyboardBgDefault", 0));
        assertEquals(keyLayoutTypes[1], p.getInt("keyboardLang", 0));
        assertEquals(View.INVISIBLE, mark(rv, 0));
        assertEquals(View.VISIBLE, mark(rv, 1));
    }

    @Test
    public void appliedBuiltInThemeIsWhatTheNextInputViewUses() throws Exception {
        tap(openTab(1, ThemeFragment.class).rv_theme, 1);
        // The host is built after the tap, so the input view it creates has to take its look from
        // the stored preferences.
        KeyboardHost host = new KeyboardHost();
        FancyKeyboardView view = host.ime.keyboardView;
        // sameAs compares size, config and pixels; in native graphics mode the decoded resource
        // carries real pixels.
        assertTrue(host.ime.backgroundBitmap.sameAs(decode(defaultBackgroundIds[1])));
        assertTrue(view.keyBgBitmap.sameAs(decode(keyBackgroundPalette[1])));
        // The pairing is as the test requires: keyColor must equal keyTextColors[1] and
        // keyTextColor must equal keyLabelColors[1].
        assertEquals(keyTextColors[1], view.keyColor);
        assertEquals(keyLabelColors[1], view.keyTextColor);
        assertTrue(view.useKeyBgPng);
        assertEquals(keyLayoutTypes[1], host.ime.languageIndex);
    }

    /** Starts SettingActivity, moves its pager to the tab and returns that tab's fragment. */
    static <T extends Fragment> T openTab(int tab, Class<T> type) {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(tab);
        // setCurrentItem without false may animate, so the looper is idled to let the page change
        // and fragment creation finish before the scan.
        idle();
        // The fragment is found by type among all attached fragments, not by pager position; if
        // none matches, the AssertionError names the type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type);
    }

    static void tap(RecyclerView rv, int position) {
        // The holder is null for a row that is not laid out, so only rows on screen can be tapped.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static void idle() {
        // Advances the main looper's clock by one second and runs every task due by then.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static int mark(RecyclerView rv, int position) {
        // The mark image's visibility: the asserts expect VISIBLE on the selected row and
        // INVISIBLE on the others.
        return ((DefaultThemeListAdapter.PlaceViewHolder) rv.findViewHolderForAdapterPosition(position))
                .iv_theme_selected.getVisibility();
    }

    private Bitmap decode(int id) {
        return BitmapFactory.decodeResource(app.getResources(), id);
    }
}
