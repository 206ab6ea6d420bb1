/*
 * Exercises the theme editor by driving CreateThemeActivity's view fields directly with clicks,
 * slider positions and seek-bar progress. Each test then checks backgrounds, tints, stored
 * preferences or the saved ThemeStore row. pickPhoto follows the editor's two-step result chain:
 * the gallery pick, which uses request code 565, and then the crop, which uses 69. A real
 * UCropActivity is run so that the editor receives a genuine cropped file. Native graphics gives
 * bitmaps real pixels, which the pixel and file checks need.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.theme.storage.ThemeStore;
import black.orange.hindi.keyboard.corner.bean.Theme;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;

import static app.keyboard.theme.KeyboardResources.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The theme editor: background image, colour sliders, key backgrounds, alpha, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateThemeActivityTest {
    /**
     * This is the application context; the tests read its cache directory, its preferences and its
     * ThemeStore from it.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private CreateThemeActivity a;

    @Before
    public void start() {
        // @Before runs before every test, so each test gets a fresh editor.
        a = Robolectric.buildActivity(CreateThemeActivity.class).setup().get();
    }

    /** A red photo picked from the gallery and cropped. */
    private void pickPhoto() throws Exception {
        // The solid red 160 by 160 image lets later checks find the photo by its colour.
        File picked = new File(app.getCacheDir(), "picked.png");
        Bitmap b = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(picked)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity host = shadowOf(a);
        a.rl_gallery.performClick();
        // The gallery tap must start an activity for a result. Its request code is what the editor
        // uses to dispatch the answer.
        ShadowActivity.IntentForResult pick = host.getNextStartedActivityForResult();
        assertEquals(565, pick.requestCode);
        // Answering with the file's URI makes the editor start the crop step next.
        host.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = host.getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // The crop activity runs with the editor's own intent. Its result code and intent are then
        // fed back, just as the system would deliver them.
        ShadowActivity cropper = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get());
        host.receiveResult(crop.intent, cropper.getResultCode(), cropper.getResultIntent());
    }

    @Test
    public void pickedImageIsCroppedIntoBackgroundAndCanBeRemoved() throws Exception {
        pickPhoto();
        // The crop yields a bitmap 100 pixels high. That same bitmap becomes the frame's
        // background.
        assertEquals(100, a.bgBitmap.getHeight());
        assertSame(a.bgBitmap, ((BitmapDrawable) a.fm_bg.getBackground()).getBitmap());
        // While a photo background is set, the plain colour slider is disabled.
        assertFalse(a.colorSlider.isEnabled());

        // The tap opens a confirmation dialog. Idling after the positive click runs any work the
        // handler posted before the checks.
        a.rl_bg.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(a.bgBitmap);
        assertTrue(a.colorSlider.isEnabled());
        assertFalse(a.fm_bg.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void aPhotoAfterAColourIsTheKeyboardBackgroundAloneAtTheKeysPlaces() throws Exception {
        // The colour is chosen before the photo, so the saved background must show the photo, not
        // the colour, where the keys sit.
        a.colorSlider.setColorBarPosition(50);
        pickPhoto();
        a.iv_save.performClick();
        // KeyboardBG holds the saved image's path. The empty default would make decodeFile return
        // null and fail the test on the next lines.
        Bitmap bg = BitmapFactory.decodeFile(app.getSharedPreferences("KeyboardPrefKey", 0).getString("KeyboardBG", ""));
        int[] g = new int[2], frame = new int[2];
        a.btn_g.getLocationInWindow(g);
        a.fm_bg.getLocationInWindow(frame);
        // Window coordinates become offsets inside the frame by subtracting the frame's own
        // location. For example, a key at (300, 900) in a frame at (0, 700), 80 wide and 100 high,
        // gives its centre pixel at (340, 250).
        int p = bg.getPixel(g[0] - frame[0] + a.btn_g.getWidth() / 2, g[1] - frame[1] + a.btn_g.getHeight() / 2);
        // The loose bounds allow for rounding in the crop and the PNG. The failure message is the
        // pixel in hex.
        assertTrue(Integer.toHexString(p), Color.red(p) > 240 && Color.green(p) + Color.blue(p) < 16);
    }

    @Test
    public void slidersRecolourBackgroundTextAndKeysAndAlphaBarSetsKeyAlpha() {
        // Position 100 is the white end of a colour bar and 0 is the black end.
        a.colorSlider.setColorBarPosition(100);
        assertEquals(Color.WHITE, ((ColorDrawable) a.fm_bg.getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) a.fm_bg_keyboard.getBackground()).getColor());
        a.colorSliderText.setColorBarPosition(0);
        assertEquals(Color.BLACK, a.btn_a.getCurrentTextColor());
        a.colorSliderKeyBg.setColorBarPosition(100);
        // The key colour is applied as a background tint list, not as a drawable colour.
        assertEquals(Color.WHITE, a.btn_q.getBackgroundTintList().getDefaultColor());
        a.seekBarKeyBgAlpha.setProgress(90);
        // The seek bar's progress is copied one-to-one into the key drawable's alpha, which runs
        // from 0 to 255.
        assertEquals(90, a.btn_a.getBackground().getAlpha());
    }

    @Test
    public void keyBackgroundFromListIsTintableOrImage() {
        // Item 1 in the list is a tintable shape; item 5 is an image. An image clears the tint,
        // sets pngBg to 1 and hides the key colour row.
        pickKeyBackground(1);
        // The mask keeps only the alpha byte, so any opaque tint passes.
        assertEquals(0xFF000000, a.btn_a.getBackgroundTintList().getDefaultColor() & 0xFF000000);
        assertEquals(keyBackgroundIds[1], a.keyBgRes);
        assertEquals(0, a.pngBg);
        assertEquals(View.VISIBLE, a.rl_keyBGColor.getVisibility());
        assertNotNull(a.btn_a.getBackgroundTintList());
        pickKeyBackground(5);
        assertEquals(1, a.pngBg);
        assertEquals(View.GONE, a.rl_keyBGColor.getVisibility());
        assertNull(a.btn_a.getBackgroundTintList());
    }

    @Test
    public void saveWritesThemeRowAndKeysAndReturnsOk() {
        pickKeyBackground(5);
        a.seekBarKeyBgAlpha.setProgress(90);
        a.iv_save.performClick();
        // Application data is reset for every test, so the only saved row is the one this test's
        // save wrote.
        Theme t = new ThemeStore(app).getThemes().get(0);
        // Index 5 selects matching entries from the key, mode-key and space-key tables.
        assertEquals(keyBackgroundIds[5], t.getThemeKeyBg());
        assertEquals(keyModeIds[5], t.getThemeKeyBgMode());
        assertEquals(keySpaceIds[5], t.getThemeKeyBgSpace());
        // The text slider was never moved, and the untouched key text colour is saved as white.
        assertEquals(Color.WHITE, t.getThemeKeyColorCode());
        assertEquals(0xFF000000, t.getThemeKeyBgColorCode() & 0xFF000000);
        assertEquals(90, t.getBgAlpha());
        assertEquals(1, t.getPngBg());
        assertTrue(new File(t.getBgImage()).length() > 0);
        SharedPreferences p = app.getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        // bgSetNo points the keyboard at the new row's id, which makes the new theme the applied
        // one.
        assertEquals(t.getThemeId(), p.getInt("bgSetNo", 0));
        assertFalse(p.getBoolean("isBgDefault", true));
        assertEquals(t.getBgImage(), p.getString("KeyboardBG", ""));
        assertEquals(90, p.getInt("keyBgAlpha", 0));
        assertTrue(p.getBoolean("isKeyBgPng", false));
        // Saving ends the editor with RESULT_OK, which the custom theme list reacts to.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out. This helper
     * therefore works only for rows on screen after setup.
     */
    private void pickKeyBackground(int position) {
        a.rv_keyBg.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
