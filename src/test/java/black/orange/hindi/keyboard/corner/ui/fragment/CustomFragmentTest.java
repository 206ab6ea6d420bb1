/*
 * Tests the custom theme list on tab 2 of SettingActivity and the keyboard built after a theme
 * from it is applied. seed writes themeTable rows straight into ThemeStore's database, each with a
 * real PNG in the files directory, and returns the row id. openTab, tap and idle come from
 * ThemeFragmentTest. The "KeyboardPrefKey" preferences are the state shared between the fragment,
 * the built-in theme tab and the keyboard. The checks read bgSetNo, keyBgCode and isKeyBgPng there
 * after applying and deleting themes.
 */
package black.orange.hindi.keyboard.corner.ui.fragment;

import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.storage.ThemeStore;
import black.orange.hindi.keyboard.corner.FancyKeyboardView;
import black.orange.hindi.keyboard.corner.KeyboardHost;
import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.activity.CreateThemeActivity;
import black.orange.hindi.keyboard.corner.ui.adapter.ThemeListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

import java.io.*;

import static black.orange.hindi.keyboard.corner.ui.fragment.ThemeFragmentTest.*;
import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The custom theme list (tab 2 of SettingActivity) and the keyboard after a theme from it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomFragmentTest {
    /**
     * This is the application whose files directory, package manager and database each test uses.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);

    @Test
    public void emptyListShowsTheEmptyImage() {
        // Opens tab 2 and returns the CustomFragment on it.
        CustomFragment f = openTab(2, CustomFragment.class);
        assertEquals(0, f.rv_theme.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, f.iv_noTheme.getVisibility());
        assertEquals(View.GONE, f.btn_delete.getVisibility());
    }

    @Test
    public void addAsksStorageThenOpensCreateThemeAndOkReloads() throws Exception {
        CustomFragment f = openTab(2, CustomFragment.class);
        ShadowActivity host = shadowOf(f.getActivity());
        f.fab_create.performClick();
        // Tapping add first requests the storage permissions, read and then write.
        assertEquals(WRITE_EXTERNAL_STORAGE, host.getLastRequestedPermission().requestedPermissions[1]);
        // The permission request is recorded as a started activity. The following null shows that
        // the create screen was not opened before the grant.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, host.getNextStartedActivity().getAction());
        assertNull(host.getNextStartedActivity());
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // The grant goes back with the code of the last request, as the system would deliver it.
        f.getActivity().onRequestPermissionsResult(host.getLastRequestedPermission().requestCode,
                new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent create = host.getNextStartedActivity();
        assertEquals(CreateThemeActivity.class.getName(), create.getComponent().getClassName());
        // The row is written before the OK result arrives, so the reload that follows finds it, as
        // if the create screen had saved it.
        seed(R.drawable.key_bg3, 0);
        host.receiveResult(create, Activity.RESULT_OK, new Intent());
        idle();
        // An OK result only reloads the list; it starts nothing.
        assertNull(host.getNextStartedActivity());
        assertEquals(1, f.rv_theme.getAdapter().getItemCount());
        assertEquals(View.GONE, f.iv_noTheme.getVisibility());
        assertEquals(View.VISIBLE, f.btn_delete.getVisibility());
    }

    @Test
    public void aPlainDenialOfStorageAsksNoMore() {
        CustomFragment f = openTab(2, CustomFragment.class);
        f.fab_create.performClick();
        String[] perms = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        // A rationale flag of true makes this a plain denial, not a "don't ask again".
        for (String perm : perms) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(perm, true);
        f.getActivity().onRequestPermissionsResult(shadowOf(f.getActivity()).getLastRequestedPermission().requestCode,
                perms, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        // The fragment adds no rationale dialog to its child fragment manager.
        assertNull(f.getChildFragmentManager().findFragmentByTag(RationaleDialogFragmentCompat.TAG));
    }

    @Test
    public void tapAppliesThemeAndNextInputViewUsesIt() throws Exception {
        seed(R.drawable.key_bg3, 0);
        RecyclerView rv = openTab(2, CustomFragment.class).rv_theme;
        tap(rv, 0);
        assertEquals(View.VISIBLE, row(rv, 0).iv_theme_selected.getVisibility());
        // The host is built after the tap, so its input view is made from the preferences the tap
        // wrote.
        KeyboardHost host = new KeyboardHost();
        FancyKeyboardView view = host.ime.keyboardView;
        // The keyboard background matches the seeded image file pixel for pixel.
        assertTrue(host.ime.backgroundBitmap.sameAs(BitmapFactory.decodeFile(image(R.drawable.key_bg3).getPath())));
        assertTrue(view.keyBgBitmap.sameAs(BitmapFactory.decodeResource(app.getResources(), R.drawable.key_bg3)));
        assertEquals(Color.BLUE, view.keyColor);
        assertEquals(Color.GREEN, view.keyTextColor);
        // The alpha of 120 comes from ThemeKeyBgColorAlpha, and a png value of 0 leaves
        // useKeyBgPng false.
        assertEquals(120, view.keyBgAlpha);
        assertFalse(view.useKeyBgPng);
    }

    @Test
    public void deleteModeMarksAndDeletesAndResetsKeysWhenAppliedThemeGoes() throws Exception {
        seed(R.drawable.key_bg3, 0);
        long applied = seed(R.drawable.key_bg7, 1);
        CustomFragment f = openTab(2, CustomFragment.class);
        RecyclerView rv = f.rv_theme;
        // Tapping row 1 outside delete mode applies that theme.
        tap(rv, 1);
        // The first press enters delete mode, where a row tap marks the row instead of applying
        // it. The second press deletes the marked rows, here only row 0, which is not the applied
        // theme.
        press(f.btn_delete);
        tap(rv, 0);
        press(f.btn_delete);
        assertEquals(1, new ThemeStore(app).getThemes().size());
        // The applied theme survived the delete, so bgSetNo still holds its id.
        assertEquals(applied, prefs.getInt("bgSetNo", 0));
        press(f.btn_delete);
        row(rv, 0).checkBoxDelete.performClick();
        press(f.btn_delete);
        assertEquals(0, new ThemeStore(app).getThemes().size());
        // Deleting the applied theme resets bgSetNo to 0 and sets the key background back to
        // key_bg2 as a non-image.
        assertEquals(0, prefs.getInt("bgSetNo", -1));
        assertEquals(R.drawable.key_bg2, prefs.getInt("keyBgCode", 0));
        assertFalse(prefs.getBoolean("isKeyBgPng", true));
        assertEquals(View.VISIBLE, f.iv_noTheme.getVisibility());
        assertEquals(View.GONE, f.btn_delete.getVisibility());
    }

    @Test
    public void aTickedRowsHolderReboundToAnotherRowLeavesBothMarksRight() throws Exception {
        seed(R.drawable.key_bg3, 0);
        seed(R.drawable.key_bg7, 1);
        CustomFragment f = openTab(2, CustomFragment.class);
        press(f.btn_delete);
        ThemeListAdapter.PlaceViewHolder holder = row(f.rv_theme, 0);
        holder.checkBoxDelete.performClick();
        // Rebinding row 0's holder to row 1 shows row 1's unticked state. Rebinding it back
        // restores the tick, so the tick lives in the theme object, not in the holder.
        f.themeAdapter.bindViewHolder(holder, 1); // recycled for the other row, as scrolling does
        assertFalse(holder.checkBoxDelete.isChecked());
        assertTrue(f.themeAdapter.themes.get(0).isSelected());
        f.themeAdapter.bindViewHolder(holder, 0);
        assertTrue(holder.checkBoxDelete.isChecked());
    }

    @Test
    public void deletingACustomThemeKeepsAnAppliedBuiltInThemeOfTheSameNumber() throws Exception {
        // The custom row's id equals the number of built-in theme 0. Tapping that built-in theme
        // stores the same number in bgSetNo.
        long id = seed(R.drawable.key_bg3, 0);
        tap(openTab(1, ThemeFragment.class).rv_theme, 0);
        assertEquals(id, prefs.getInt("bgSetNo", 0));
        int keyBg = prefs.getInt("keyBgCode", 0);
        CustomFragment f = openTab(2, CustomFragment.class);
        press(f.btn_delete);
        row(f.rv_theme, 0).checkBoxDelete.performClick();
        press(f.btn_delete);
        assertEquals(0, new ThemeStore(app).getThemes().size());
        // Since the applied theme is the built-in one, deleting the custom row of the same number
        // leaves bgSetNo and keyBgCode unchanged.
        assertEquals(id, prefs.getInt("bgSetNo", 0));
        assertEquals(keyBg, prefs.getInt("keyBgCode", 0));
    }

    /** A themeTable row as the create screen writes it, its background a real image file. */
    private long seed(int keyBg, int png) throws Exception {
        // The image's red channel is the low byte of the resource id, so its colour depends on the
        // id.
        Bitmap b = Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(keyBg & 0xff, 90, 160));
        try (OutputStream out = new FileOutputStream(image(keyBg))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues v = new ContentValues();
        v.put("ThemeImage", image(keyBg).getPath());
        v.put("ThemeImageKeyboard", image(keyBg).getPath());
        // All seven ThemeKeyBg columns, from the plain key to the space-pressed key, get the same
        // resource.
        for (String c : new String[]{"", "Popup", "Press", "Mode", "ModePress", "Space", "SpacePress"}) {
            v.put("ThemeKeyBg" + c, keyBg);
        }
        v.put("ThemeKeyColorCode", Color.BLUE);
        v.put("ThemeKeyBgColorCode", Color.GREEN);
        v.put("ThemeKeyBgColorAlpha", 120);
        v.put("ThemeKeyBgPng", png);
        // insert returns the new row id, or -1 if the insert fails.
        return new ThemeStore(app).getWritableDatabase().insert("themeTable", null, v);
    }

    private File image(int keyBg) {
        // There is one file per resource id, so seeding the same resource twice overwrites the
        // image.
        return new File(app.getFilesDir(), "theme" + keyBg + ".png");
    }

    private static ThemeListAdapter.PlaceViewHolder row(RecyclerView rv, int position) {
        // This is null for a row that is not laid out.
        return (ThemeListAdapter.PlaceViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    private static void press(View view) {
        // Idling after the click runs the work the click posted before the test goes on.
        view.performClick();
        idle();
    }
}
