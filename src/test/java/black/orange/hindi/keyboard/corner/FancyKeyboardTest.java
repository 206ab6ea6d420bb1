/*
 * Runs FancyKeyboard inside a KeyboardHost and checks what reaches the editor, the saved
 * preferences and the system. start writes int preferences under KeyboardPrefKey, swaps in an
 * AudioManager that records click volumes, then builds the host; press imitates a tap with a frame
 * drawn between press and release, and draw records each string painted. heard is shared by the
 * audio stub and the proxy recorder, so one list shows both click volumes and system calls. row
 * binds a fresh holder for a list position so its click listener can be fired without a laid-out
 * list.
 */
package black.orange.hindi.keyboard.corner;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperations;
import com.android.internal.view.IInputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import app.TextStyle;
import app.bralerex.CircledLetterStyle;
import app.bralerex.SecondFontStyle;
import app.keyboard.LanguageKeyboard;
import app.keyboard.theme.KeyboardResources;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** FancyKeyboard in a focused editor; each key reaches it as KeyboardView sends a tap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FancyKeyboardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> heard = new ArrayList<>(); // click volumes, calls to the system
    private final List<String> drawn = new ArrayList<>();
    private KeyboardHost host;
    private FancyKeyboard ime;

    private SharedPreferences prefs() {
        return app.getSharedPreferences("KeyboardPrefKey", 0);
    }

    private void start(Object... settings) throws Exception {
        SharedPreferences.Editor e = prefs().edit();
        // Settings alternate key and value, so start("SelectedFont", 1) stores 1 under
        // SelectedFont; an odd count throws on the missing value, and a value that is not an
        // Integer throws ClassCastException.
        for (int i = 0; i < settings.length; i += 2) e.putInt((String) settings[i], (Integer) settings[i + 1]);
        // commit writes synchronously, so the values are stored before the service starts and
        // reads them.
        e.commit();
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("audio", new AudioManager(app) {
            @Override
            public void playSoundEffect(int effect, float volume) {
                heard.add(volume);
            }
        });
        host = new KeyboardHost();
        ime = host.ime;
    }

    /** A frame of the keyboard view; the texts it paints go to drawn. */
    private void draw() {
        FancyKeyboardView v = ime.keyboardView;
        // AT_MOST with a large bound lets the view choose its own size.
        int spec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        v.measure(spec, spec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        drawn.clear();
        // Only this drawText overload is recorded; text drawn through other overloads is not, and
        // all other drawing still reaches the bitmap.
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
    }

    private Keyboard kb() {
        return ime.keyboardView.getKeyboard();
    }

    private Keyboard.Key key(int code) {
        // Matches on the first code only, and the first matching key in board order wins; a
        // missing code fails the test with that code as the message.
        for (Keyboard.Key k : kb().getKeys()) if (k.codes[0] == code) return k;
        throw new AssertionError(code);
    }

    /** A tap as KeyboardView sends it: press, a frame, the key's text or else its code, release. */
    private void press(int code) {
        Keyboard.Key k = key(code);
        k.onPressed();
        ime.onPress(code);
        draw();
        // Keys with text go to onText instead of onKey, as KeyboardView does, so such keys never
        // reach onKey here.
        if (k.text != null) ime.onText(k.text);
        else ime.onKey(code, k.codes);
        k.onReleased(true);
        ime.onRelease(code);
        // Lets posted work finish, so the editor shows the key's effect before the next step.
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private View row(RecyclerView list, int position) {
        RecyclerView.Adapter a = list.getAdapter();
        // Builds and binds a holder of view type 0 outside any layout, so the row's click listener
        // can fire without the RecyclerView being measured.
        RecyclerView.ViewHolder row = a.createViewHolder(list, 0);
        a.bindViewHolder(row, position);
        return row.itemView;
    }

    private PorterDuffColorFilter filter(int color) {
        // The expected filter is SRC_IN with the resource colour; the caps icon assertions compare
        // against it with equals.
        return new PorterDuffColorFilter(ContextCompat.getColor(app, color), PorterDuff.Mode.SRC_IN);
    }

    /** The system's side of an interface: records each call, completes its future, hands it on. */
    private Object recorder(Class<?> type, Object system) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            heard.add(m.getName());
            // Completing each CompletableFuture argument keeps a caller waiting on the system's
            // reply from blocking.
            for (Object o : a == null ? new Object[0] : a) if (o instanceof CompletableFuture) ((CompletableFuture<?>) o).complete(null);
            // With system null the proxy returns null, which fits void methods; a method with a
            // primitive return would throw NullPointerException.
            return system == null ? null : m.invoke(system, a);
        });
    }

    private static Set<Integer> codes(Keyboard... pages) {
        Set<Integer> codes = new HashSet<>();
        for (Keyboard page : pages) {
            for (Keyboard.Key k : page.getKeys()) {
                // Every key must carry a label, and only each key's first code goes into the set.
                assertNotNull(k.label);
                codes.add(k.codes[0]);
            }
        }
        return codes;
    }

    @Test
    public void inputViewTakesTheSavedThemeFontsLanguagesAndLayout() throws Exception {
        start("keyboardLang", 5, "keycolorCode", Color.RED, "keyboardBgDefault", R.drawable.default_bg3, "keyBgAlpha", 0);
        assertSame(ime.bengaliKeyboard, kb());
        assertEquals(Color.RED, ((ColorDrawable) ime.tabsRecycler.getBackground()).getColor());
        Bitmap bg = BitmapFactory.decodeResource(app.getResources(), R.drawable.default_bg3);
        assertTrue(((BitmapDrawable) ime.keyboardView.getBackground()).getBitmap().sameAs(bg));
        draw();
        Bitmap frame = Bitmap.createBitmap(ime.keyboardView.getWidth(), ime.keyboardView.getHeight(), Bitmap.Config.ARGB_8888);
        ime.keyboardView.draw(new Canvas(frame));
        Keyboard.Key k = kb().getKeys().get(0); // see-through keys show the theme's background
        // The key is sampled 3 px inside its corner and compared with the background bitmap's
        // pixel at (0, 0).
        assertEquals(bg.getPixel(0, 0), frame.getPixel(k.x + 3, k.y + 3));
        // 25 font rows and 10 languages; the same 25 is the range looped over in the out-of-list
        // font test.
        assertEquals(25, ime.tabsRecycler.getAdapter().getItemCount());
        assertEquals(10, ime.languageRecycler.getAdapter().getItemCount());
    }

    @Test
    public void lettersCommitWhatIsDrawnInTheSavedFontAndShiftGivesOneCapital() throws Exception {
        start("SelectedFont", 1);
        TextStyle font = new SecondFontStyle();
        press('h');
        press(-1);
        press('i');
        press('k');
        // Counting from a as 0, indices 7, 8 and 10 are h, i and k; shift capitalises only the i,
        // and k is lowercase again.
        assertEquals("" + font.getLowercase()[7] + font.getUppercase()[8] + font.getLowercase()[10], host.text());
    }

    @Test
    public void digitsSpaceAndCommaReachTheEditorAndEnterGoesAsKeyEvent() throws Exception {
        start();
        List<Integer> keys = new ArrayList<>();
        host.editor.setOnKeyListener((v, code, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) keys.add(code);
            return false;
        });
        press('7');
        press(32);
        press(',');
        press(10);
        // Space and comma commit as text; code 10 shows as a newline and also reaches the editor
        // as KEYCODE_ENTER.
        assertEquals("7 ,\n", host.text());
        assertTrue(keys.contains(KeyEvent.KEYCODE_ENTER));
        ime.onKey('5', new int[]{'5'}); // a digit's code goes out as its key event
        ShadowLooper.idleMainLooper();
        assertTrue(keys.contains(KeyEvent.KEYCODE_5));
    }

    @Test
    public void deleteShortensComposingTextBeforeItSendsDel() throws Exception {
        start();
        press('x');
        ime.composingText.append("ab"); // nothing in the app fills this buffer
        // With "ab" buffered, delete cuts it to "a" and sets that as the editor's composing text,
        // giving "xa"; the next delete empties the buffer, and only the third sends DEL, removing
        // x.
        press(-5);
        assertEquals("xa", host.text());
        press(-5);
        assertEquals("x", host.text());
        press(-5);
        assertEquals("", host.text());
    }

    @Test
    public void twoShiftTapsWithin500msLockCapsAndKey29ShowsIt() throws Exception {
        start();
        Keyboard.Key caps = ime.qwertyKeyboard.getKeys().get(29);
        press(-1);
        // 600 ms apart, so the second tap is a separate shift: caps stays off and key 29's icon
        // turns green.
        Thread.sleep(600);
        press(-1);
        assertFalse(ime.capsLockOn);
        assertEquals(filter(R.color.green_active), caps.icon.getColorFilter());
        Thread.sleep(600);
        press(-1);
        // Two taps with no wait fall within 500 ms and lock caps, so both following letters come
        // out upper case.
        press(-1);
        assertTrue(ime.capsLockOn);
        assertEquals(filter(R.color.colorAccent), caps.icon.getColorFilter());
        press('a');
        press('b');
        assertEquals("AB", host.text());
    }

    @Test
    public void all28KeyboardsKeepTheKeysTheServiceHandles() throws Exception {
        int boards = 0;
        start();
        for (Field f : R.xml.class.getFields()) {
            // Every xml board named kbd_* or symbols_* must hold shift, delete, mode, language,
            // emoji, space and enter.
            if (!f.getName().matches("(kbd|symbols)_.*")) continue;
            boards++;
            assertTrue(f.getName(), codes(new LanguageKeyboard(ime, f.getInt(null)))
                    .containsAll(Arrays.asList(-1, -5, -2, -101, -102, 32, 10)));
        }
        // Fails when a keyboard xml is added or removed without this count changing with it.
        assertEquals(28, boards);
    }

    @Test
    public void everyLanguageShiftsAndModesThereAndBackOverPagesOfferingItsScript() throws Exception {
        start();
        // What the view draws: keys of every code from Devanagari to Kannada, a board at a time.
        // Each script key a language offers must be among them.
        Set<Integer> want = new HashSet<>();
        LanguageKeyboard probe = new LanguageKeyboard(ime, R.xml.kbd_hindi_shift1);
        ime.keyboardView.setKeyboard(probe);
        // Relabels the probe's keys with consecutive codes from 0x900, one code per key per frame;
        // after each draw, a key whose text the view set marks a code it can draw.
        for (int c = 0x900; c < 0xD00; ) {
            for (Keyboard.Key k : probe.getKeys()) {
                k.codes = new int[]{c++};
                k.text = null;
            }
            draw();
            for (Keyboard.Key k : probe.getKeys()) if (k.text != null) want.add(k.codes[0]);
        }
        // Adds the service's character code points and a to z to what a language may be asked to
        // offer.
        for (int c : KeyboardResources.characterCodePoints) want.add(c);
        for (int c = 'a'; c <= 'z'; c++) want.add(c);
        for (int i = 0; i < 10; i++) {
            row(ime.languageRecycler, i).performClick();
            Keyboard letters = kb();
            press(-1);
            Keyboard second = kb();
            assertTrue(i == 0 || second != letters); // English shifts on its own page
            press(-1);
            assertSame(letters, kb());
            press(-2);
            Keyboard symbols = kb();
            assertNotSame(letters, symbols);
            press(-2);
            assertSame(letters, kb());
            // offered is the union of the letters, shift and symbols pages; each wanted code of
            // the script must be in it, and any offered code from 0x900 to 0xCFF must be of that
            // script and wanted.
            Set<Integer> offered = codes(letters, second, symbols);
            // The language's script is taken from the first code point of its native name.
            Character.UnicodeScript script = Character.UnicodeScript.of(KeyboardResources.languageNativeNames[i].codePointAt(0));
            for (int c : want) if (Character.UnicodeScript.of(c) == script) assertTrue(i + ": " + c, offered.contains(c));
            for (int c : offered) assertTrue(i + ": " + c, c < 0x900 || c > 0xCFF || Character.UnicodeScript.of(c) == script && want.contains(c));
            for (int c = 0x966; i == 1 && c <= 0x96F; c++) assertTrue(offered.contains(c)); // Hindi ०..९
        }
    }

    @Test
    public void languageKeyTogglesTheSheetWhereATappedLanguageSwitchesAndIsSaved() throws Exception {
        start();
        // Each -101 flips the sheet; the third opens it again so a language row can be tapped.
        press(-101);
        assertEquals(STATE_EXPANDED, ime.bottomSheet.getState());
        press(-101);
        assertEquals(STATE_COLLAPSED, ime.bottomSheet.getState());
        press(-101);
        row(ime.languageRecycler, 6).performClick();
        assertEquals(STATE_COLLAPSED, ime.bottomSheet.getState());
        assertSame(ime.tamilKeyboard, kb());
        assertEquals(6, prefs().getInt("keyboardLang", 0));
        draw();
        // The new board paints Tamil's native name and its numeral sample.
        assertTrue(drawn.contains(KeyboardResources.languageNativeNames[6]));
        assertTrue(drawn.contains(KeyboardResources.numeralSamples[6]));
    }

    @Test
    public void aFontTappedInTheRowIsSavedAndTheLettersRedrawInIt() throws Exception {
        start();
        // Row 17 is CircledLetterStyle, whose lowercase letters must all appear in the next frame.
        row(ime.tabsRecycler, 17).performClick();
        assertEquals(17, prefs().getInt("SelectedFont", 0));
        draw();
        for (CharSequence letter : new CircledLetterStyle().getLowercase()) assertTrue(drawn.contains(letter.toString()));
    }

    @Test
    public void aSavedFontOutsideTheListMarksNoFontUntilOneIsTapped() throws Exception {
        start("SelectedFont", 99);
        // With font 99 no row is marked, so all 25 have black text; tapping row 0 then commits
        // plain letters.
        for (int i = 0; i < 25; i++) assertEquals(Color.BLACK, ((Button) row(ime.tabsRecycler, i)).getCurrentTextColor());
        row(ime.tabsRecycler, 0).performClick();
        press('a');
        assertEquals("a", host.text());
    }

    @Test
    public void previewClickAndVibrationFollowTheSettings() throws Exception {
        // Volume and vibration length are saved, but the preview, sound and vibrate switches are
        // unset and read as off, so the first two taps give nothing.
        start("soundVal", 40, "vibrateVal", 30);
        press('a');
        press(32);
        assertFalse(ime.keyboardView.previewPopup.isShowing());
        // A sum of 0 shows there was neither a click nor a vibration.
        assertEquals(0, heard.size() + shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
        prefs().edit().putBoolean("previewKey", true).putBoolean("soundKey", true).putBoolean("vibrateKey", true).commit();
        press('a');
        assertTrue(ime.keyboardView.previewPopup.isShowing());
        assertEquals("a", ime.keyboardView.previewText.getText().toString());
        // The preview must hide within 100 ms of the release.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // shortly after the release
        assertFalse(ime.keyboardView.previewPopup.isShowing());
        press('b');
        assertTrue(ime.keyboardView.previewPopup.isShowing());
        assertEquals("b", ime.keyboardView.previewText.getText().toString());
        press(32);
        // soundVal 40 becomes volume 0.4 for each of the three taps made after the switches were
        // turned on.
        assertEquals(Arrays.asList(0.4f, 0.4f, 0.4f), heard);
        assertEquals(30, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void aLongPressOnSpaceShowsTheInputMethodPicker() throws Exception {
        start();
        // Swaps the cached input method manager for a recorder and restores it in finally, so
        // later tests get the real one back.
        Field cache = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker").getDeclaredField("sServiceCache");
        cache.setAccessible(true);
        Object system = cache.get(null);
        cache.set(null, recorder(IInputMethodManager.class, system));
        try {
            assertTrue(ime.keyboardView.onLongPress(key(32)));
        } finally {
            cache.set(null, system);
        }
        assertTrue(heard.contains("showInputMethodPickerFromClient"));
    }

    @Test
    public void cancelAndSwipeDownHideTheKeyboardAndSwipeLeftDeletes() throws Exception {
        start();
        Field ops = InputMethodService.class.getDeclaredField("mPrivOps");
        ops.setAccessible(true);
        ((InputMethodPrivilegedOperations) ops.get(ime)).set(
                (IInputMethodPrivilegedOperations) recorder(IInputMethodPrivilegedOperations.class, null));
        ime.onKey(Keyboard.KEYCODE_CANCEL, null); // no page holds -3; KeyboardView sends it as a code
        ime.swipeDown();
        // Cancel and swipe-down each ask the system to hide the soft input, as the
        // privileged-operations recorder shows.
        assertEquals(Arrays.asList("hideMySoftInput", "hideMySoftInput"), heard);
        press('a');
        press('b');
        // Swipe left removes the last character, b.
        ime.swipeLeft();
        ShadowLooper.idleMainLooper();
        assertEquals("a", host.text());
    }
}
