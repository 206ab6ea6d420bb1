/*
 * Custom-paints an Android KeyboardView. After the stock drawing, onDraw walks every key, skips
 * keys with no label, and hands each one to a drawer chosen by its first code. That drawer paints
 * a scaled background bitmap over the key's rectangle, then a label or a tinted icon. Colors,
 * background alpha, seven background drawables and sound and vibration strength are loaded once in
 * the constructor from the private preferences file KeyboardPrefKey; drawers and preview methods
 * reread that file for keyboardLang and for the sound, vibrate and preview switches. Drawing a
 * pressed key also fires the press feedback, at most once per press through pressFeedbackGiven,
 * and shows a PopupWindow preview over or above the key. The landscape field is set by onDraw
 * before each key is drawn and is read by drawers that take no orientation argument, so those
 * drawers expect to run from onDraw.
 */
package black.orange.hindi.keyboard.corner;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.keyboard.LanguageKeyboard;
import app.keyboard.theme.KeyboardResources;

/**
 * Extends the stock KeyboardView by painting over its output. The public fields below let callers
 * set state directly, and the drawers read them on every frame.
 */
public class FancyKeyboardView extends KeyboardView {
    /**
     * All seven background bitmaps start from the same drawable in their initializers. The
     * constructor body always decodes each one again from the resource id stored in preferences,
     * so these first values last only until then.
     */
    public Bitmap keyBgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.emoji_1f37d);
    public Bitmap popupBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.emoji_1f37d);
    public Bitmap pressBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.emoji_1f37d);
    public Bitmap spaceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.emoji_1f37d);
    public Bitmap modeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.emoji_1f37d);
    public Bitmap modePressBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.emoji_1f37d);
    public Bitmap spacePressBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.emoji_1f37d);

    /**
     * Read only by drawBackspaceKey and drawShiftKey, where it picks the icon's horizontal
     * position; both of its branches in those methods use the mode bitmaps.
     */
    public boolean shiftActive = false;
    /**
     * When true, the mode-change key shows alphabetSamples[lang]; when false, it shows
     * numeralSamples[lang].
     */
    public boolean useAltLabels = false;
    /**
     * When true, tintBitmap and lightenBitmap return their input untouched, so the stored
     * backgrounds show in their own colors. lightenWithColor and tintIcon ignore this flag. The
     * constructor loads it with a default of true.
     */
    public boolean useKeyBgPng = false;
    /**
     * Set by updateCapsLockIcon. drawLetterKey uses this flag, not shiftActive, to choose
     * shiftedLabels over normalLabels.
     */
    public boolean capsLockOn = false;

    /**
     * Filled on first use by getAudioManager and getVibrator; a value assigned here beforehand is
     * used as is.
     */
    public AudioManager audioManager;
    public Vibrator vibrator;

    /**
     * One popup is shared by both preview methods for the life of the view. Each press swaps in a
     * new content view, and closing() hides the popup.
     */
    public PopupWindow previewPopup = new PopupWindow(getContext());
    /**
     * Replaced by a freshly inflated TextView each time a preview is shown.
     */
    public TextView previewText;
    /**
     * Set once a press has had its sound, vibration and preview, so redraws while the key is held
     * give none again; FancyKeyboard.onPress clears it for the next press.
     */
    public boolean pressFeedbackGiven = false;

    /**
     * Click volume as a percentage: the preview methods pass soundVolume / 100f, so 100 plays at
     * 1.0 and 40 at 0.4. It is loaded only in the constructor.
     */
    public int soundVolume = 100;
    /**
     * Milliseconds handed to Vibrator.vibrate on each press that gives feedback.
     */
    public int vibrateDuration = 100;
    /**
     * Alpha from 0 to 255 set on the paint that draws each key background, so 128 draws
     * backgrounds at about half opacity. Labels and icons use a separate paint that this value
     * does not touch.
     */
    public int keyBgAlpha = 255;
    /**
     * Colors every label and, through tintIcon, every icon; it is also the multiplier for pressed
     * symbol-key backgrounds.
     */
    public int keyColor;
    /**
     * Tints idle backgrounds and lightens pressed ones, except the pressed symbol keys.
     */
    public int keyTextColor;
    /**
     * Rewritten by onDraw for every key from the current configuration. The letter, symbol,
     * code-point, shift and backspace drawers and both preview methods read this field instead of
     * taking an orientation argument.
     */
    public boolean landscape = false;
    /**
     * Letter labels indexed 0 to 25 by the key's offset from 'a'. Both arrays must be set and hold
     * at least 26 entries before any letter key is drawn, because drawLetterKey indexes them
     * directly.
     */
    public CharSequence[] normalLabels;
    public CharSequence[] shiftedLabels;

    /**
     * Loads the look once. Later changes to these preferences reach the view only when a new
     * instance is built. keyboardLang and the sound, vibrate and preview switches are different:
     * they are reread at draw or press time.
     */
    public FancyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        vibrateDuration = sharedPreferences.getInt("vibrateVal", 100);
        soundVolume = sharedPreferences.getInt("soundVal", 100);
        keyColor = sharedPreferences.getInt("keycolorCode", Color.BLACK);
        keyTextColor = sharedPreferences.getInt("keyColorTextCode", Color.WHITE);
        keyBgAlpha = sharedPreferences.getInt("keyBgAlpha", 255);
        // With no stored value, backgrounds are used as decoded, because tintBitmap and
        // lightenBitmap then return their input.
        useKeyBgPng = sharedPreferences.getBoolean("isKeyBgPng", true);

        // Each stored value is a drawable resource id that is passed straight to decodeResource
        // below; when a key is absent, the drawable named in that line is used.
        int keyBgCode = sharedPreferences.getInt("keyBgCode", R.drawable.key_bg6);
        int keyPressCode = sharedPreferences.getInt("keyBgPressCode", R.drawable.key_bg_press6);
        int keyPopupCode = sharedPreferences.getInt("keyBgPopupCode", R.drawable.key_popup6);
        int keyModeCode = sharedPreferences.getInt("keyBgModeCode", R.drawable.key_mode6);
        int keyModePressCode = sharedPreferences.getInt("keyBgModePressCode", R.drawable.key_mode_press6);
        int keySpaceCode = sharedPreferences.getInt("keyBgSpaceCode", R.drawable.key_space6);
        int keySpacePressCode = sharedPreferences.getInt("keyBgSpacePressCode", R.drawable.key_space_press6);

        // These assignments replace the initializer bitmaps. Every drawer rescales them to the
        // size of the key it paints, so one decoded bitmap serves keys of any width.
        modeBitmap = BitmapFactory.decodeResource(getResources(), keyModeCode);
        spaceBitmap = BitmapFactory.decodeResource(getResources(), keySpaceCode);
        keyBgBitmap = BitmapFactory.decodeResource(getResources(), keyBgCode);
        popupBitmap = BitmapFactory.decodeResource(getResources(), keyPopupCode);
        pressBitmap = BitmapFactory.decodeResource(getResources(), keyPressCode);
        modePressBitmap = BitmapFactory.decodeResource(getResources(), keyModePressCode);
        spacePressBitmap = BitmapFactory.decodeResource(getResources(), keySpacePressCode);
    }

    public void syncKeyboard(LanguageKeyboard keyboard) {
        int lang = keyboard.languageIndex;
    }

    /**
     * Looks the audio service up once and keeps it in the field. Callers still test for null,
     * because getSystemService can return null.
     */
    private AudioManager getAudioManager() {
        if (audioManager == null) {
            audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }

    /**
     * Same lazy lookup and caching as getAudioManager, for the vibrator service.
     */
    private Vibrator getVibrator() {
        if (vibrator == null) {
            vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }

    /**
     * Called for every frame. Custom drawing runs after the stock pass, and each key is matched
     * against the special codes, then against a single else-if chain, and finally against every
     * code array in KeyboardResources.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // The stock pass draws first, so each custom drawer below paints over it inside the key's
        // rectangle.
        super.onDraw(canvas);

        Resources res = getContext().getResources();
        // The cast requires the attached keyboard to be a LanguageKeyboard; any other Keyboard
        // throws ClassCastException here on the first frame.
        LanguageKeyboard currentKeyboard = (LanguageKeyboard) getKeyboard();
        List<Key> keys = currentKeyboard.getKeys();

        for (Key key : keys) {
            // Keys without a label are left exactly as the stock pass drew them, even if their
            // code matches a case below.
            if (key.label == null) {
                continue;
            }
            // The orientation is checked per key and copied into the landscape field before any
            // drawer runs, because several drawers and both preview methods read the field rather
            // than a parameter.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                landscape = true;
                // Special keys are matched by their first code through independent ifs. None of
                // these codes appears in the else-if chain below, so the chain never draws over
                // such a key.
                if (key.codes[0] == 32) {
                    drawSpaceKey(key, res, canvas, true);
                }
                if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                    drawShiftKey(key, res, canvas);
                }
                if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                    drawBackspaceKey(key, res, canvas);
                }
                // Code -101 gets the ic_language icon and code -102 gets the ic_emoji icon, both
                // on the plain key background.
                if (key.codes[0] == -101) {
                    drawLanguageKey(key, res, canvas, true);
                }
                // The mode-change key shows a text sample instead of an icon, chosen by
                // useAltLabels.
                if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                    drawLanguageNameKey(key, res, canvas, true);
                }
                if (key.codes[0] == -102) {
                    drawEmojiKey(key, res, canvas, true);
                }
                // Code 10 gets the ic_enter_64 icon on the mode background.
                if (key.codes[0] == 10) {
                    drawEnterKey(key, res, canvas, true);
                }
            } else {
                // Same dispatch with isLandscape false. This only moves the icon on the language,
                // emoji and enter keys; the space and mode-change drawers produce the same image
                // in both orientations.
                landscape = false;
                if (key.codes[0] == 32) {
                    drawSpaceKey(key, res, canvas, false);
                }
                if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                    drawShiftKey(key, res, canvas);
                }
                if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                    drawBackspaceKey(key, res, canvas);
                }
                if (key.codes[0] == -101) {
                    drawLanguageKey(key, res, canvas, false);
                }
                if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                    drawLanguageNameKey(key, res, canvas, false);
                }
                if (key.codes[0] == -102) {
                    drawEmojiKey(key, res, canvas, false);
                }
                if (key.codes[0] == 10) {
                    drawEnterKey(key, res, canvas, false);
                }
            }
            // Letters 'a' to 'z' map to label index 0 to 25, which is the code minus 'a'. For
            // example, 'e' (101) gives index 4, so the key shows normalLabels[4], or
            // shiftedLabels[4] while caps lock is on.
            if (key.codes[0] == 'a') {
                drawLetterKey(key, res, canvas, 0);
            } else if (key.codes[0] == 'b') {
                drawLetterKey(key, res, canvas, 1);
            } else if (key.codes[0] == 'c') {
                drawLetterKey(key, res, canvas, 2);
            } else if (key.codes[0] == 'd') {
                drawLetterKey(key, res, canvas, 3);
            } else if (key.codes[0] == 'e') {
                drawLetterKey(key, res, canvas, 4);
            } else if (key.codes[0] == 'f') {
                drawLetterKey(key, res, canvas, 5);
            } else if (key.codes[0] == 'g') {
                drawLetterKey(key, res, canvas, 6);
            } else if (key.codes[0] == 'h') {
                drawLetterKey(key, res, canvas, 7);
            } else if (key.codes[0] == 'i') {
                drawLetterKey(key, res, canvas, 8);
            } else if (key.codes[0] == 'j') {
                drawLetterKey(key, res, canvas, 9);
            } else if (key.codes[0] == 'k') {
                drawLetterKey(key, res, canvas, 10);
            } else if (key.codes[0] == 'l') {
                drawLetterKey(key, res, canvas, 11);
            } else if (key.codes[0] == 'm') {
                drawLetterKey(key, res, canvas, 12);
            } else if (key.codes[0] == 'n') {
                drawLetterKey(key, res, canvas, 13);
            } else if (key.codes[0] == 'o') {
                drawLetterKey(key, res, canvas, 14);
            } else if (key.codes[0] == 'p') {
                drawLetterKey(key, res, canvas, 15);
            } else if (key.codes[0] == 'q') {
                drawLetterKey(key, res, canvas, 16);
            } else if (key.codes[0] == 'r') {
                drawLetterKey(key, res, canvas, 17);
            } else if (key.codes[0] == 's') {
                drawLetterKey(key, res, canvas, 18);
            } else if (key.codes[0] == 't') {
                drawLetterKey(key, res, canvas, 19);
            } else if (key.codes[0] == 'u') {
                drawLetterKey(key, res, canvas, 20);
            } else if (key.codes[0] == 'v') {
                drawLetterKey(key, res, canvas, 21);
            } else if (key.codes[0] == 'w') {
                drawLetterKey(key, res, canvas, 22);
            } else if (key.codes[0] == 'x') {
                drawLetterKey(key, res, canvas, 23);
            } else if (key.codes[0] == 'y') {
                drawLetterKey(key, res, canvas, 24);
            } else if (key.codes[0] == 'z') {
                drawLetterKey(key, res, canvas, 25);
            } else if (key.codes[0] == '0') {
                drawCodePointKey(key, res, canvas, 48);
            } else if (key.codes[0] == '1') {
                drawCodePointKey(key, res, canvas, 49);
            } else if (key.codes[0] == '2') {
                drawCodePointKey(key, res, canvas, 50);
            } else if (key.codes[0] == '3') {
                drawCodePointKey(key, res, canvas, 51);
            } else if (key.codes[0] == '4') {
                drawCodePointKey(key, res, canvas, 52);
            } else if (key.codes[0] == '5') {
                drawCodePointKey(key, res, canvas, 53);
            } else if (key.codes[0] == '6') {
                drawCodePointKey(key, res, canvas, 54);
            } else if (key.codes[0] == '7') {
                drawCodePointKey(key, res, canvas, 55);
            } else if (key.codes[0] == '8') {
                drawCodePointKey(key, res, canvas, 56);
            } else if (key.codes[0] == '9') {
                drawCodePointKey(key, res, canvas, 57);
            } else if (key.codes[0] == 96) {
                drawCodePointKey(key, res, canvas, 96);
            } else if (key.codes[0] == 126) {
                drawCodePointKey(key, res, canvas, 126);
            } else if (key.codes[0] == 43) {
                drawCodePointKey(key, res, canvas, 43);
            } else if (key.codes[0] == 215) {
                drawCodePointKey(key, res, canvas, 215);
            } else if (key.codes[0] == 247) {
                drawCodePointKey(key, res, canvas, 247);
            } else if (key.codes[0] == 124) {
                drawCodePointKey(key, res, canvas, 124);
            } else if (key.codes[0] == 92) {
                drawCodePointKey(key, res, canvas, 92);
            } else if (key.codes[0] == 60) {
                drawCodePointKey(key, res, canvas, 60);
            } else if (key.codes[0] == 62) {
                drawCodePointKey(key, res, canvas, 62);
            } else if (key.codes[0] == 91) {
                drawCodePointKey(key, res, canvas, 91);
            } else if (key.codes[0] == 93) {
                drawCodePointKey(key, res, canvas, 93);
            } else if (key.codes[0] == 64) {
                drawCodePointKey(key, res, canvas, 64);
            } else if (key.codes[0] == 35) {
                drawCodePointKey(key, res, canvas, 35);
            } else if (key.codes[0] == 36) {
                drawCodePointKey(key, res, canvas, 36);
            } else if (key.codes[0] == 95) {
                drawCodePointKey(key, res, canvas, 95);
            } else if (key.codes[0] == 38) {
                drawCodePointKey(key, res, canvas, 38);
            } else if (key.codes[0] == 45) {
                drawCodePointKey(key, res, canvas, 45);
            } else if (key.codes[0] == 40) {
                drawCodePointKey(key, res, canvas, 40);
            } else if (key.codes[0] == 41) {
                drawCodePointKey(key, res, canvas, 41);
            } else if (key.codes[0] == 47) {
                drawCodePointKey(key, res, canvas, 47);
            } else if (key.codes[0] == 94) {
                drawCodePointKey(key, res, canvas, 94);
            } else if (key.codes[0] == 123) {
                drawCodePointKey(key, res, canvas, 123);
            } else if (key.codes[0] == 125) {
                drawCodePointKey(key, res, canvas, 125);
            } else if (key.codes[0] == 37) {
                drawCodePointKey(key, res, canvas, 37);
            } else if (key.codes[0] == 61) {
                drawCodePointKey(key, res, canvas, 61);
            } else if (key.codes[0] == 42) {
                drawCodePointKey(key, res, canvas, 42);
            } else if (key.codes[0] == 34) {
                drawCodePointKey(key, res, canvas, 34);
            } else if (key.codes[0] == 39) {
                drawCodePointKey(key, res, canvas, 39);
            } else if (key.codes[0] == 58) {
                drawCodePointKey(key, res, canvas, 58);
            } else if (key.codes[0] == 59) {
                drawCodePointKey(key, res, canvas, 59);
            } else if (key.codes[0] == 33) {
                drawCodePointKey(key, res, canvas, 33);
            } else if (key.codes[0] == 63) {
                drawCodePointKey(key, res, canvas, 63);
            } else if (key.codes[0] == 44) {
                drawCodePointKey(key, res, canvas, 44);
            } else if (key.codes[0] == 46) {
                drawCodePointKey(key, res, canvas, 46);
            } else if (key.codes[0] == 163) {
                drawCodePointKey(key, res, canvas, 163);
            } else if (key.codes[0] == 8364) {
                drawCodePointKey(key, res, canvas, 8364);
            } else if (key.codes[0] == 165) {
                drawCodePointKey(key, res, canvas, 165);
            } else if (key.codes[0] == 8361) {
                drawCodePointKey(key, res, canvas, 8361);
            } else if (key.codes[0] == 8226) {
                drawCodePointKey(key, res, canvas, 8226);
            } else if (key.codes[0] == 10003) {
                drawCodePointKey(key, res, canvas, 10003);
            } else if (key.codes[0] == 171) {
                drawCodePointKey(key, res, canvas, 171);
            } else if (key.codes[0] == 187) {
                drawCodePointKey(key, res, canvas, 187);
            } else if (key.codes[0] == 191) {
                drawCodePointKey(key, res, canvas, 191);
            } else if (key.codes[0] == 161) {
                drawCodePointKey(key, res, canvas, 161);
            } else if (key.codes[0] == 180) {
                drawCodePointKey(key, res, canvas, 180);
            } else if (key.codes[0] == 2380) {
                drawSymbolKey(key, res, canvas, 2380);
            } else if (key.codes[0] == 2376) {
                drawSymbolKey(key, res, canvas, 2376);
            } else if (key.codes[0] == 2366) {
                drawSymbolKey(key, res, canvas, 2366);
            } else if (key.codes[0] == 2368) {
                drawSymbolKey(key, res, canvas, 2368);
            } else if (key.codes[0] == 2371) {
                drawSymbolKey(key, res, canvas, 2371);
            } else if (key.codes[0] == 2348) {
                drawSymbolKey(key, res, canvas, 2348);
            } else if (key.codes[0] == 2361) {
                drawSymbolKey(key, res, canvas, 2361);
            } else if (key.codes[0] == 2327) {
                drawSymbolKey(key, res, canvas, 2327);
            } else if (key.codes[0] == 2342) {
                drawSymbolKey(key, res, canvas, 2342);
            } else if (key.codes[0] == 2332) {
                drawSymbolKey(key, res, canvas, 2332);
            } else if (key.codes[0] == 2337) {
                drawSymbolKey(key, res, canvas, 2337);
            } else if (key.codes[0] == 2379) {
                drawSymbolKey(key, res, canvas, 2379);
            } else if (key.codes[0] == 2375) {
                drawSymbolKey(key, res, canvas, 2375);
            } else if (key.codes[0] == 2381) {
                drawSymbolKey(key, res, canvas, 2381);
            } else if (key.codes[0] == 2367) {
                drawSymbolKey(key, res, canvas, 2367);
            } else if (key.codes[0] == 2370) {
                drawSymbolKey(key, res, canvas, 2370);
            } else if (key.codes[0] == 2346) {
                drawSymbolKey(key, res, canvas, 2346);
            } else if (key.codes[0] == 2352) {
                drawSymbolKey(key, res, canvas, 2352);
            } else if (key.codes[0] == 2325) {
                drawSymbolKey(key, res, canvas, 2325);
            } else if (key.codes[0] == 2340) {
                drawSymbolKey(key, res, canvas, 2340);
            } else if (key.codes[0] == 2330) {
                drawSymbolKey(key, res, canvas, 2330);
            } else if (key.codes[0] == 2335) {
                drawSymbolKey(key, res, canvas, 2335);
            } else if (key.codes[0] == 2377) {
                drawSymbolKey(key, res, canvas, 2377);
            } else if (key.codes[0] == 2306) {
                drawSymbolKey(key, res, canvas, 2306);
            } else if (key.codes[0] == 2350) {
                drawSymbolKey(key, res, canvas, 2350);
            } else if (key.codes[0] == 2344) {
                drawSymbolKey(key, res, canvas, 2344);
            } else if (key.codes[0] == 2357) {
                drawSymbolKey(key, res, canvas, 2357);
            } else if (key.codes[0] == 2354) {
                drawSymbolKey(key, res, canvas, 2354);
            } else if (key.codes[0] == 2360) {
                drawSymbolKey(key, res, canvas, 2360);
            } else if (key.codes[0] == 2351) {
                drawSymbolKey(key, res, canvas, 2351);
            } else if (key.codes[0] == 2364) {
                drawSymbolKey(key, res, canvas, 2364);
            } else if (key.codes[0] == 2407) {
                drawSymbolKey(key, res, canvas, 2407);
            } else if (key.codes[0] == 2408) {
                drawSymbolKey(key, res, canvas, 2408);
            } else if (key.codes[0] == 2409) {
                drawSymbolKey(key, res, canvas, 2409);
            } else if (key.codes[0] == 2410) {
                drawSymbolKey(key, res, canvas, 2410);
            } else if (key.codes[0] == 2411) {
                drawSymbolKey(key, res, canvas, 2411);
            } else if (key.codes[0] == 2412) {
                drawSymbolKey(key, res, canvas, 2412);
            } else if (key.codes[0] == 2413) {
                drawSymbolKey(key, res, canvas, 2413);
            } else if (key.codes[0] == 2414) {
                drawSymbolKey(key, res, canvas, 2414);
            } else if (key.codes[0] == 2415) {
                drawSymbolKey(key, res, canvas, 2415);
            } else if (key.codes[0] == 2406) {
                drawSymbolKey(key, res, canvas, 2406);
            } else if (key.codes[0] == 2324) {
                drawSymbolKey(key, res, canvas, 2324);
            } else if (key.codes[0] == 2320) {
                drawSymbolKey(key, res, canvas, 2320);
            } else if (key.codes[0] == 2310) {
                drawSymbolKey(key, res, canvas, 2310);
            } else if (key.codes[0] == 2312) {
                drawSymbolKey(key, res, canvas, 2312);
            } else if (key.codes[0] == 2314) {
                drawSymbolKey(key, res, canvas, 2314);
            } else if (key.codes[0] == 2349) {
                drawSymbolKey(key, res, canvas, 2349);
            } else if (key.codes[0] == 2307) {
                drawSymbolKey(key, res, canvas, 2307);
            } else if (key.codes[0] == 2328) {
                drawSymbolKey(key, res, canvas, 2328);
            } else if (key.codes[0] == 2343) {
                drawSymbolKey(key, res, canvas, 2343);
            } else if (key.codes[0] == 2333) {
                drawSymbolKey(key, res, canvas, 2333);
            } else if (key.codes[0] == 2338) {
                drawSymbolKey(key, res, canvas, 2338);
            } else if (key.codes[0] == 2323) {
                drawSymbolKey(key, res, canvas, 2323);
            } else if (key.codes[0] == 2319) {
                drawSymbolKey(key, res, canvas, 2319);
            } else if (key.codes[0] == 2309) {
                drawSymbolKey(key, res, canvas, 2309);
            } else if (key.codes[0] == 2311) {
                drawSymbolKey(key, res, canvas, 2311);
            } else if (key.codes[0] == 2313) {
                drawSymbolKey(key, res, canvas, 2313);
            } else if (key.codes[0] == 2347) {
                drawSymbolKey(key, res, canvas, 2347);
            } else if (key.codes[0] == 2315) {
                drawSymbolKey(key, res, canvas, 2315);
            } else if (key.codes[0] == 2326) {
                drawSymbolKey(key, res, canvas, 2326);
            } else if (key.codes[0] == 2341) {
                drawSymbolKey(key, res, canvas, 2341);
            } else if (key.codes[0] == 2331) {
                drawSymbolKey(key, res, canvas, 2331);
            } else if (key.codes[0] == 2336) {
                drawSymbolKey(key, res, canvas, 2336);
            } else if (key.codes[0] == 2321) {
                drawSymbolKey(key, res, canvas, 2321);
            } else if (key.codes[0] == 2305) {
                drawSymbolKey(key, res, canvas, 2305);
            } else if (key.codes[0] == 2339) {
                drawSymbolKey(key, res, canvas, 2339);
            } else if (key.codes[0] == 2384) {
                drawSymbolKey(key, res, canvas, 2384);
            } else if (key.codes[0] == 2355) {
                drawSymbolKey(key, res, canvas, 2355);
            } else if (key.codes[0] == 2358) {
                drawSymbolKey(key, res, canvas, 2358);
            } else if (key.codes[0] == 2359) {
                drawSymbolKey(key, res, canvas, 2359);
            } else if (key.codes[0] == 2369) {
                drawSymbolKey(key, res, canvas, 2369);
            } else if (key.codes[0] == 2334) {
                drawSymbolKey(key, res, canvas, 2334);
            }
            // Each code array is scanned in full for every labeled key on every frame. A match
            // redraws the key with drawSymbolKey on top of whatever the chain above painted, and a
            // code listed twice is drawn twice.
            for (int previewIcon : KeyboardResources.gujaratiCodePoints) {
                if (key.codes[0] == previewIcon) {
                    drawSymbolKey(key, res, canvas, previewIcon);
                }
            }
            for (int settingIcon : KeyboardResources.punjabiCodePoints) {
                if (key.codes[0] == settingIcon) {
                    drawSymbolKey(key, res, canvas, settingIcon);
                }
            }
            for (int themeIcon : KeyboardResources.bengaliCodePoints) {
                if (key.codes[0] == themeIcon) {
                    drawSymbolKey(key, res, canvas, themeIcon);
                }
            }
            for (int fontIcon : KeyboardResources.tamilCodePoints) {
                if (key.codes[0] == fontIcon) {
                    drawSymbolKey(key, res, canvas, fontIcon);
                }
            }
            for (int emojiIcon : KeyboardResources.teluguCodePoints) {
                if (key.codes[0] == emojiIcon) {
                    drawSymbolKey(key, res, canvas, emojiIcon);
                }
            }
            for (int toolbarIcon : KeyboardResources.oriyaCodePoints) {
                if (key.codes[0] == toolbarIcon) {
                    drawSymbolKey(key, res, canvas, toolbarIcon);
                }
            }
            for (int dialogIcon : KeyboardResources.kannadaCodePoints) {
                if (key.codes[0] == dialogIcon) {
                    drawSymbolKey(key, res, canvas, dialogIcon);
                }
            }

            // The last array gets the same redraw as the six before it, so a key found in several
            // arrays is painted once per array that holds it.
            for (int dialogIcon : KeyboardResources.characterCodePoints) {
                if (key.codes[0] == dialogIcon) {
                    drawSymbolKey(key, res, canvas, dialogIcon);
                }
            }
        }
    }

    /**
     * Paints the plain key background, then the ic_language icon at a third of the key height. The
     * icon's left edge sits at width/2.5 in landscape and width/3.7 in portrait, which is 40 and
     * about 27 px on a 100 px key.
     */
    public void drawLanguageKey(Key key, Resources res, Canvas canvas, boolean isLandscape) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        Bitmap bitmap;
        // paint draws the icon; paint1 draws the background and carries keyBgAlpha.
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(46);
        paint.setColor(keyColor);
        Paint paint1 = new Paint();
        paint1.setTextAlign(Paint.Align.CENTER);
        paint1.setTextSize(32);
        paint1.setColor(keyColor);
        paint1.setAlpha(keyBgAlpha);

        if (isLandscape) {
            // A pressed key gets pressBitmap lightened by keyTextColor, and an idle key gets
            // keyBgBitmap tinted by it.
            if (!key.pressed) {
                bitmap = tintBitmap(keyBgBitmap, keyTextColor);
            } else {
                if (key.pressed) {
                    bitmap = lightenBitmap(pressBitmap, keyTextColor);
                } else {
                    bitmap = lightenBitmap(pressBitmap, keyTextColor);
                }
            }
            // Scaling to key.width by key.height makes the background fill the key's rectangle
            // whatever the drawable's own size. Filtering is off, so the scaled pixels are not
            // smoothed.
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false),
                    keyX(key), keyY(key), paint1);

            // The icon is decoded, tinted and scaled again on every draw. tintIcon applies
            // keyColor whatever useKeyBgPng holds, and the icon's top edge is at iconY.
            Bitmap icLanguage = BitmapFactory.decodeResource(getResources(), R.drawable.ic_language);
            Bitmap tinted = tintIcon(icLanguage, keyColor);
            Bitmap scaledIcLanguage = Bitmap.createScaledBitmap(tinted, key.height / 3, key.height / 3, false);
            float iconX = (float) (key.x + (key.width / 2.5));
            float iconYCenter = iconY(key);
            canvas.drawBitmap(scaledIcLanguage, iconX, iconYCenter, paint);
        } else {
            if (!key.pressed) {
                bitmap = tintBitmap(keyBgBitmap, keyTextColor);
            } else {
                if (key.pressed) {
                    bitmap = lightenBitmap(pressBitmap, keyTextColor);
                } else {
                    bitmap = lightenBitmap(pressBitmap, keyTextColor);
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false),
                    keyX(key), keyY(key), paint1);

            Bitmap icLanguage = BitmapFactory.decodeResource(getResources(), R.drawable.ic_language);
            Bitmap tinted = tintIcon(icLanguage, keyColor);
            Bitmap scaledIcLanguage = Bitmap.createScaledBitmap(tinted, key.height / 3, key.height / 3, false);
            float iconX = (float) (key.x + (key.width / 3.7));
            float iconYCenter = iconY(key);
            canvas.drawBitmap(scaledIcLanguage, iconX, iconYCenter, paint);
        }
    }

    /**
     * Draws on the mode background. shiftActive, the landscape field and keyboardLang change only
     * where the ic_backspace icon goes horizontally; its size stays height/3 and its top stays at
     * iconY.
     */
    public void drawBackspaceKey(Key key, Resources res, Canvas canvas) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(46);
        paint.setColor(keyColor);
        Paint paint1 = new Paint();
        paint1.setTextAlign(Paint.Align.CENTER);
        paint1.setTextSize(32);
        paint1.setColor(keyColor);
        paint1.setAlpha(keyBgAlpha);

        Bitmap bitmap;
        // The background choice is the same in both shift states: mode bitmap when idle, lightened
        // mode-press bitmap while pressed.
        if (shiftActive) {
            if (!key.pressed) {
                bitmap = tintBitmap(modeBitmap, keyTextColor);
            } else {
                if (key.pressed) {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                } else {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false),
                    keyX(key), keyY(key), paint1);

            // Load and tint backspace icon
            Bitmap iconBackspace = BitmapFactory.decodeResource(getResources(), R.drawable.ic_backspace);
            Bitmap tintedBackspace = tintIcon(iconBackspace, keyColor);
            Bitmap scaledBackspace = Bitmap.createScaledBitmap(tintedBackspace, key.height / 3, key.height / 3, false);

            // With shift active, the icon sits at width/2.5 in landscape and width/3 in portrait,
            // which is 40 and 33 on a 100 px key, whatever keyboardLang holds.
            float iconX, iconY;
            if (landscape) {
                iconX = iconXRight(key);
            } else {
                int keyboardLang = sharedPreferences.getInt("keyboardLang", 0);
                if (keyboardLang == 0) {
                    iconX = (key.x + (key.width / 3));
                } else {
                    iconX = (key.x + (key.width / 3));
                }
            }
            iconY = iconY(key);
            canvas.drawBitmap(scaledBackspace, iconX, iconY, paint);
        } else {
            if (!key.pressed) {
                bitmap = tintBitmap(modeBitmap, keyTextColor);
            } else {
                if (key.pressed) {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                } else {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false),
                    keyX(key), keyY(key), paint1);

            // Load and tint backspace icon for inactive shift
            Bitmap iconBackspaceInactive = BitmapFactory.decodeResource(getResources(), R.drawable.ic_backspace);
            Bitmap tintedBackspaceInactive = tintIcon(iconBackspaceInactive, keyColor);
            Bitmap scaledBackspaceInactive = Bitmap.createScaledBitmap(tintedBackspaceInactive, key.height / 3, key.height / 3, false);
            // With shift off, portrait uses iconXLeft (25 on a 100 px key). Landscape uses
            // width/2.5 when keyboardLang is 0 and width/2.8, about 35.7, for any other value.
            float iconX, iconY;
            if (!landscape) {
                iconX = iconXLeft(key);
            } else {
                int keyboardLang = sharedPreferences.getInt("keyboardLang", 0);
                if (keyboardLang == 0) {
                    iconX = iconXRight(key);
                } else {
                    iconX = (float) (key.x + (key.width / 2.8));
                }
            }
            iconY = iconY(key);
            canvas.drawBitmap(scaledBackspaceInactive, iconX, iconY, paint);
        }
    }


    /**
     * Paints the mode background and centers a sample string from KeyboardResources picked by the
     * stored keyboardLang. That value must be a valid index into both sample arrays, or the lookup
     * throws ArrayIndexOutOfBoundsException.
     */
    public void drawLanguageNameKey(Key key, Resources res, Canvas canvas, boolean isLandscape) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        int lang = sharedPreferences.getInt("keyboardLang", 0);
        Bitmap bitmap;
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(32);
        paint.setColor(keyColor);
        Paint paint1 = new Paint();
        paint1.setTextAlign(Paint.Align.CENTER);
        paint1.setTextSize(32);
        paint1.setColor(keyColor);
        paint1.setAlpha(keyBgAlpha);
        String langString;

        // Both orientations produce the same background and the same sample; only the text drawn
        // after the branch differs by language and useAltLabels.
        if (isLandscape) {
            if (!key.pressed) {
                bitmap = tintBitmap(modeBitmap, keyTextColor);
            } else {
                if (key.pressed) {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                } else {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false),
                    keyX(key), keyY(key), paint1);

            langString = useAltLabels
                    ? KeyboardResources.alphabetSamples[lang]
                    : KeyboardResources.numeralSamples[lang];
        } else {
            if (!key.pressed) {
                bitmap = tintBitmap(modeBitmap, keyTextColor);
            } else {
                if (key.pressed) {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                } else {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false),
                    keyX(key), keyY(key), paint1);

            langString = useAltLabels
                    ? KeyboardResources.alphabetSamples[lang]
                    : KeyboardResources.numeralSamples[lang];
        }
        // CENTER alignment together with centerLabelX centers the sample horizontally, and its
        // baseline sits 15 px below the key's middle.
        canvas.drawText(langString, centerLabelX(key), labelBaselineY(key), paint);
    }

    /**
     * Builds a new same-size ARGB_8888 bitmap in which every visible pixel takes tintColor but
     * keeps its own alpha (SRC_ATOP). The shape and transparency survive, but all detail becomes
     * one color. With useKeyBgPng set, the input itself comes back, not a copy.
     */
    public Bitmap tintBitmap(Bitmap bitmap, int tintColor) {
        if (useKeyBgPng) {
            return bitmap;
        }
        Paint paint = new Paint();
        ColorFilter filter = new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        paint.setColorFilter(filter);
        Bitmap tintedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tintedBitmap);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return tintedBitmap;
    }

    /**
     * Key fields are ints, so height/3 truncates. With y 200 and height 100 this gives 233, and an
     * icon of height/3 (33 px) then covers roughly the middle third of the key.
     */
    public final float iconY(Key key) {
        return key.y + key.height / 3;
    }

    /**
     * Uses floating division: width 100 gives x + 40, and width 125 gives x + 50.
     */
    public final float iconXRight(Key key) {
        return (float) (key.x + (key.width / 2.5));
    }

    /**
     * Uses integer division: width 100 gives x + 25, and width 90 gives x + 22.
     */
    public final float iconXLeft(Key key) {
        return key.x + key.width / 4;
    }

    /**
     * Integer middle of the key; for example, x 50 and width 101 give 100. With CENTER text
     * alignment this centers text horizontally. Only the space key uses it.
     */
    public final float centerTextX(Key key) {
        return key.x + key.width / 2;
    }

    /**
     * Same value as centerTextX; the letter, symbol, code-point and mode-change labels use this
     * one.
     */
    public final float centerLabelX(Key key) {
        return key.x + key.width / 2;
    }

    /**
     * Baseline 10 px below the key's middle: y 0 and height 150 give 85. Only the space key's name
     * uses it.
     */
    public final float textBaselineY(Key key) {
        return key.y + key.height / 2 + 10;
    }

    /**
     * Baseline 5 px lower than textBaselineY: y 0 and height 150 give 90.
     */
    public final float labelBaselineY(Key key) {
        return key.y + key.height / 2 + 15;
    }

    /**
     * Top-left corner where each scaled background is drawn, so the bitmap covers the key's full
     * rectangle.
     */
    public final float keyX(Key key) {
        return key.x;
    }

    public final float keyY(Key key) {
        return key.y;
    }

    /**
     * Forces every key to redraw. During that redraw drawSpaceKey rereads keyboardLang and shows
     * the matching native name.
     */
    public void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
        final LanguageKeyboard keyboard = (LanguageKeyboard) getKeyboard();
        invalidateAllKeys();
    }

    /**
     * Returning true marks the long press as handled, so the stock popup keyboard does not open;
     * keys not matched here fall through to the stock behavior.
     */
    @Override
    public boolean onLongPress(Key key) {
        // A long press on the cancel key sends -100 to the listener instead of the stock popup
        // behavior.
        if (key.codes[0] == Keyboard.KEYCODE_CANCEL) {
            getOnKeyboardActionListener().onKey(-100, null);
            return true;
        } else if (String.valueOf((char) key.codes[0]).equals(" ")) {
            // The char cast keeps the low 16 bits of the code, so code 32 matches here. The input
            // method picker opens only if the service lookup returns a manager.
            final InputMethodManager imeManager = (InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imeManager != null) {
                imeManager.showInputMethodPicker();
            }
            return true;
        } else {
            return super.onLongPress(key);
        }
    }

    /**
     * Multiplies each color channel of a mutable ARGB_8888 copy by the matching channel of color
     * divided by 255, then draws the copy onto itself. For opaque pixels, a channel of 255 keeps
     * the value and 128 about halves it, so white becomes 128 gray. With useKeyBgPng set, the
     * original comes back unchanged.
     */
    public Bitmap lightenBitmap(Bitmap original, int color) {
        if (useKeyBgPng) {
            return original;
        }

        Bitmap result = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        paint.setColorFilter(new LightingColorFilter(color, 0));

        Matrix matrix = new Matrix();
        canvas.drawBitmap(result, matrix, paint);

        return result;
    }

    /**
     * Same SRC_ATOP fill as tintBitmap, but without the useKeyBgPng shortcut, so icons always take
     * tintColor in their own shape.
     */
    public Bitmap tintIcon(Bitmap iconOriginal, int tintColor) {
        Paint paint = new Paint();
        ColorFilter filter = new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        paint.setColorFilter(filter);
        Bitmap tintedIcon = Bitmap.createBitmap(iconOriginal.getWidth(), iconOriginal.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tintedIcon);
        canvas.drawBitmap(iconOriginal, 0, 0, paint);
        return tintedIcon;
    }

    /**
     * Expects at least 30 keys and treats index 29 as the caps key. It stores the state in
     * capsLockOn, gives that key a tinted icon drawable (colorAccent when on, green_active when
     * off) and redraws that key. Letter keys switch labels the next time they are drawn.
     */
    public void updateCapsLockIcon(LanguageKeyboard keyboard, boolean isCapsLockOn) {
        Key capsKey = keyboard.getKeys().get(29);
        Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_capslock_24);
        capsLockOn = isCapsLockOn;
        if (isCapsLockOn) {
            d.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        } else {
            d.setColorFilter(ContextCompat.getColor(getContext(), R.color.green_active), PorterDuff.Mode.SRC_IN);
        }
        capsKey.icon = d;
        invalidateKey(29);
    }

    /**
     * Same channel multiply as lightenBitmap, but it is applied even when useKeyBgPng is set.
     * drawSymbolKey calls it with keyColor for pressed backgrounds.
     */
    public final Bitmap lightenWithColor(Bitmap original, int color) {

        Bitmap result = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint(android.graphics.Color.RED);
        paint.setColorFilter(new LightingColorFilter(color, 0));

        Matrix matrix = new Matrix();
        canvas.drawBitmap(result, matrix, paint);
        return result;
    }

    /**
     * Draws one letter key from the label arrays instead of key.label and stores that label in
     * key.text. When a key has text, the stock KeyboardView sends it through the listener's onText
     * instead of its code, so the drawn label is what gets sent.
     */
    public void drawLetterKey(Key key, Resources res, Canvas canvas, int i) {
        Bitmap bitmap;
        CharSequence[] nLabels = normalLabels;
        CharSequence[] sLabels = shiftedLabels;

        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(34);
        paint.setColor(keyColor);
        Paint paint1 = new Paint();
        paint1.setTextAlign(Paint.Align.CENTER);
        paint1.setTextSize(32);
        paint1.setColor(keyColor);
        paint1.setAlpha(keyBgAlpha);
        String label;
        if (capsLockOn) {
            // Caps lock, not shiftActive, picks the shifted label.
            label = sLabels[i].toString();
        } else {
            label = nLabels[i].toString();
        }
        key.text = label;
        // Both orientations draw letter keys the same way; the landscape field only matters inside
        // the preview call.
        if (landscape) {
            if (key.pressed) {
                Bitmap cKey;
                // The press feedback (sound, vibration, preview) is fired from drawing; it comes once
                // a press, however often the key is redrawn while held.
                showKeyPreview(label, key);
                // The pressed background comes from pressBitmap, and the idle one from
                // keyBgBitmap.
                cKey = lightenBitmap(pressBitmap, keyTextColor);
                bitmap = cKey;
            } else {
                paint.setAlpha(42);
                bitmap = tintBitmap(keyBgBitmap, keyTextColor);
            }
        } else {
            if (key.pressed) {
                Bitmap cKey;
                showKeyPreview(label, key);
                cKey = lightenBitmap(pressBitmap, keyTextColor);
                bitmap = cKey;
            } else {
                paint.setAlpha(42);
                bitmap = tintBitmap(keyBgBitmap, keyTextColor);
            }
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, key.width, key.height, false);
        canvas.drawBitmap(scaled, keyX(key), keyY(key), paint1);
        // The label is drawn fully opaque in both the idle and pressed states.
        paint.setAlpha(255);
        canvas.drawText(label, centerLabelX(key), labelBaselineY(key), paint);
    }

    /**
     * Labels the key with the character for keyC. Character.toChars turns code points above 0xFFFF
     * into a surrogate pair. While pressed, the key draws keyBgBitmap multiplied by keyColor
     * instead of pressBitmap, so the pressed look follows keyColor even when useKeyBgPng is set.
     */
    public void drawSymbolKey(Key key, Resources res, Canvas canvas, int keyC) {
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(46);
        paint.setColor(keyColor);
        Paint paint1 = new Paint();
        paint1.setColor(keyColor);
        paint1.setAlpha(keyBgAlpha);
        String label = String.valueOf(Character.toChars(keyC));
        // Like drawLetterKey, this makes the key's output the label string through the stock
        // onText path.
        key.text = label;
        if (landscape) {
            if (key.pressed) {
                showKeyPreviewAbove(label, key);
                canvas.drawBitmap(Bitmap.createScaledBitmap(lightenWithColor(keyBgBitmap, keyColor), key.width, key.height, false), keyX(key), keyY(key), paint1);
            } else {
                canvas.drawBitmap(Bitmap.createScaledBitmap(tintBitmap(keyBgBitmap, keyTextColor), key.width, key.height, false), keyX(key), keyY(key), paint1);
            }
        } else {
            if (key.pressed) {
                showKeyPreviewAbove(label, key);
                canvas.drawBitmap(Bitmap.createScaledBitmap(lightenWithColor(keyBgBitmap, keyColor), key.width, key.height, false), keyX(key), keyY(key), paint1);
            } else {
                canvas.drawBitmap(Bitmap.createScaledBitmap(tintBitmap(keyBgBitmap, keyTextColor), key.width, key.height, false), keyX(key), keyY(key), paint1);
            }
        }
        // Text size 46 with CENTER alignment, baseline 15 px below the key's middle.
        canvas.drawText(label, centerLabelX(key), labelBaselineY(key), paint);
    }

    /**
     * Builds the label the same way as drawSymbolKey, but the pressed background is pressBitmap
     * run through lightenBitmap. The stored keyboardLang picks where the preview goes: over the
     * key for 0, above it for any other value.
     */
    public void drawCodePointKey(Key key, Resources res, Canvas canvas, int keyC) {
        Bitmap bitmap;
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(46);
        paint.setColor(keyColor);
        Paint paint1 = new Paint();
        paint1.setTextAlign(Paint.Align.CENTER);
        paint1.setTextSize(32);
        paint1.setColor(keyColor);
        paint1.setAlpha(keyBgAlpha);
        String label = String.valueOf(Character.toChars(keyC));
        key.text = label;
        if (landscape) {
            if (!key.pressed) {
                bitmap = tintBitmap(keyBgBitmap, keyTextColor);
            } else {
                // keyboardLang is read from preferences only while a key is pressed, so idle
                // frames skip the lookup.
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
                int keyboardLang = sharedPreferences.getInt("keyboardLang", 0);
                if (keyboardLang == 0) {
                    showKeyPreview(label, key);
                } else {
                    showKeyPreviewAbove(label, key);
                }
                bitmap = lightenBitmap(pressBitmap, keyTextColor);
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false), keyX(key), keyY(key), paint1);
        } else {
            if (!key.pressed) {
                bitmap = tintBitmap(keyBgBitmap, keyTextColor);
            } else {
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
                int keyboardLang = sharedPreferences.getInt("keyboardLang", 0);
                if (keyboardLang == 0) {
                    showKeyPreview(label, key);
                } else {
                    showKeyPreviewAbove(label, key);
                }
                bitmap = lightenBitmap(pressBitmap, keyTextColor);
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false), keyX(key), keyY(key), paint1);
        }
        canvas.drawText(label, centerLabelX(key), labelBaselineY(key), paint);
    }

    /**
     * Mode background plus the ic_shift icon, placed the same way as the backspace icon. With
     * shift active: width/3 in portrait, width/2.5 in landscape. With shift off: iconXLeft in
     * portrait, and in landscape width/2.5 for keyboardLang 0 or width/2.8 otherwise.
     */
    public void drawShiftKey(Key key, Resources res, Canvas canvas) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        Bitmap bitmap;
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(46);
        paint.setColor(keyColor);
        Paint paint1 = new Paint();
        paint1.setTextAlign(Paint.Align.CENTER);
        paint1.setTextSize(32);
        paint1.setColor(keyColor);
        paint1.setAlpha(keyBgAlpha);

        if (shiftActive) {
            if (!key.pressed) {
                bitmap = tintBitmap(modeBitmap, keyTextColor);
            } else {
                if (key.pressed) {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                } else {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false), keyX(key), keyY(key), paint1);

            // The shift icon is decoded and tinted with keyColor on every draw, then scaled to a
            // square of height/3.
            Bitmap rxBiteAlpha = BitmapFactory.decodeResource(getResources(), R.drawable.ic_shift);
            Bitmap tintedRxBiteAlpha = tintIcon(rxBiteAlpha, keyColor);
            Bitmap scaledRxBiteAlpha = Bitmap.createScaledBitmap(tintedRxBiteAlpha, key.height / 3, key.height / 3, false);
            float iconX;
            if (!landscape) {
                int keyboardLang = sharedPreferences.getInt("keyboardLang", 0);
                if (keyboardLang == 0) {
                    iconX = key.x + key.width / 3;
                } else {
                    iconX = key.x + key.width / 3;
                }

            } else {
                iconX = iconXRight(key);
            }
            float iconYCoor = iconY(key);
            canvas.drawBitmap(scaledRxBiteAlpha, iconX, iconYCoor, paint);
        } else {
            if (!key.pressed) {
                bitmap = tintBitmap(modeBitmap, keyTextColor);
            } else {
                if (key.pressed) {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                } else {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false), keyX(key), keyY(key), paint1);
            Bitmap rxBiteAlpha = BitmapFactory.decodeResource(getResources(), R.drawable.ic_shift);
            Bitmap tintedRxBiteAlpha = tintIcon(rxBiteAlpha, keyColor);
            Bitmap scaledRxBiteAlpha = Bitmap.createScaledBitmap(tintedRxBiteAlpha, key.height / 3, key.height / 3, false);
            float iconX;
            if (!landscape) {
                iconX = iconXLeft(key);
            } else {
                int keyboardLang = sharedPreferences.getInt("keyboardLang", 0);
                if (keyboardLang == 0) {
                    iconX = iconXRight(key);
                } else {
                    iconX = (float) (key.x + (key.width / 2.8));
                }
            }
            float iconYCoor = iconY(key);
            canvas.drawBitmap(scaledRxBiteAlpha, iconX, iconYCoor, paint);
        }
    }

    /**
     * Uses its own spaceBitmap and spacePressBitmap and writes languageNativeNames[lang] over the
     * key, with the baseline 10 px below the middle. The stored keyboardLang must be a valid index
     * into that array. isLandscape does not change the image.
     */
    public void drawSpaceKey(Key key, Resources res, Canvas canvas, boolean isLandscape) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        int lang = sharedPreferences.getInt("keyboardLang", 0);
        Bitmap bitmap;
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(32);
        paint.setColor(keyColor);
        Paint paint1 = new Paint();
        paint1.setTextAlign(Paint.Align.CENTER);
        paint1.setTextSize(32);
        paint1.setColor(keyColor);
        paint1.setAlpha(keyBgAlpha);

        // The name is looked up on every frame, so a new keyboardLang shows after the next redraw,
        // as setSubtypeOnSpaceKey triggers.
        String spaceText = KeyboardResources.languageNativeNames[lang];
        if (isLandscape) {
            if (!key.pressed) {
                bitmap = spaceBitmap;

                bitmap = tintBitmap(bitmap, keyTextColor);
            } else {
                Bitmap cSpace;
                if (key.pressed) {
                    cSpace = lightenBitmap(spacePressBitmap, keyTextColor);
                    bitmap = cSpace;
                } else {
                    cSpace = lightenBitmap(spacePressBitmap, keyTextColor);
                    bitmap = cSpace;
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false), keyX(key), keyY(key), paint1);
        } else {
            if (!key.pressed) {
                bitmap = spaceBitmap;
                bitmap = tintBitmap(bitmap, keyTextColor);
            } else {
                Bitmap cSpace;
                if (key.pressed) {
                    cSpace = lightenBitmap(spacePressBitmap, keyTextColor);
                    bitmap = cSpace;
                } else {
                    cSpace = lightenBitmap(spacePressBitmap, keyTextColor);
                    bitmap = cSpace;
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false), keyX(key), keyY(key), paint1);
        }
        canvas.drawText(spaceText, centerTextX(key), textBaselineY(key), paint);
    }

    /**
     * Plain key background like the letter keys, with the ic_emoji icon a third of the key high at
     * iconY. The icon's left edge is width/2.5 in landscape and width/3.7 in portrait.
     */
    public void drawEmojiKey(Key key, Resources res, Canvas canvas, boolean isLandscape) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        Bitmap bitmap;
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(32);
        paint.setColor(keyColor);
        Paint paint1 = new Paint();
        paint1.setTextAlign(Paint.Align.CENTER);
        paint1.setTextSize(32);
        paint1.setColor(keyColor);
        paint1.setAlpha(keyBgAlpha);


        if (isLandscape) {
            if (!key.pressed) {
                bitmap = tintBitmap(keyBgBitmap, keyTextColor);
            } else {
                if (key.pressed) {
                    bitmap = lightenBitmap(pressBitmap, keyTextColor);
                } else {
                    bitmap = lightenBitmap(pressBitmap, keyTextColor);
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false), keyX(key), keyY(key), paint1);

            Bitmap icLanguage = BitmapFactory.decodeResource(getResources(), R.drawable.ic_emoji);
            Bitmap tinted = tintIcon(icLanguage, keyColor);
            Bitmap scaledIcLanguage = Bitmap.createScaledBitmap(tinted, key.height / 3, key.height / 3, false);
            float iconX = (float) (key.x + (key.width / 2.5));
            float iconYCenter = iconY(key);
            canvas.drawBitmap(scaledIcLanguage, iconX, iconYCenter, paint);
        } else {
            if (!key.pressed) {
                bitmap = tintBitmap(keyBgBitmap, keyTextColor);
            } else {
                if (key.pressed) {
                    bitmap = lightenBitmap(pressBitmap, keyTextColor);
                } else {
                    bitmap = lightenBitmap(pressBitmap, keyTextColor);
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false), keyX(key), keyY(key), paint1);

            Bitmap icLanguage = BitmapFactory.decodeResource(getResources(), R.drawable.ic_emoji);
            Bitmap tinted = tintIcon(icLanguage, keyColor);
            Bitmap scaledIcLanguage = Bitmap.createScaledBitmap(tinted, key.height / 3, key.height / 3, false);
            float iconX = (float) (key.x + (key.width / 3.7));
            float iconYCoor = iconY(key);
            canvas.drawBitmap(scaledIcLanguage, iconX, iconYCoor, paint);
        }
    }

    /**
     * Mode background with the ic_enter_64 icon. The icon's left edge is width/2.5 in landscape
     * and width/3.5 in portrait, which is 40 and about 28.6 on a 100 px key.
     */
    public void drawEnterKey(Key key, Resources res, Canvas canvas, boolean isLandscape) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        Bitmap bitmap;
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(32);
        paint.setColor(keyColor);
        Paint paint1 = new Paint();
        paint1.setTextAlign(Paint.Align.CENTER);
        paint1.setTextSize(32);
        paint1.setColor(keyColor);
        paint1.setAlpha(keyBgAlpha);


        if (isLandscape) {
            if (!key.pressed) {
                bitmap = tintBitmap(modeBitmap, keyTextColor);
            } else {
                if (key.pressed) {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                } else {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false), keyX(key), keyY(key), paint1);

            Bitmap icLanguage = BitmapFactory.decodeResource(getResources(), R.drawable.ic_enter_64);
            Bitmap tinted = tintIcon(icLanguage, keyColor);
            Bitmap scaledIcLanguage = Bitmap.createScaledBitmap(tinted, key.height / 3, key.height / 3, false);
            float iconX = (float) (key.x + (key.width / 2.5));
            float iconYCoor = iconY(key);
            canvas.drawBitmap(scaledIcLanguage, iconX, iconYCoor, paint);
        } else {
            if (!key.pressed) {
                bitmap = tintBitmap(modeBitmap, keyTextColor);
            } else {
                if (key.pressed) {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                } else {
                    bitmap = lightenBitmap(modePressBitmap, keyTextColor);
                }
            }
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, key.width, key.height, false), keyX(key), keyY(key), paint1);

            Bitmap icLanguage = BitmapFactory.decodeResource(getResources(), R.drawable.ic_enter_64);
            Bitmap tinted = tintIcon(icLanguage, keyColor);
            Bitmap scaledIcLanguage = Bitmap.createScaledBitmap(tinted, key.height / 3, key.height / 3, false);
            float iconX = (float) (key.x + (key.width / 3.5));
            float iconYCoor = iconY(key);
            canvas.drawBitmap(scaledIcLanguage, iconX, iconYCoor, paint);
        }
    }

    /**
     * Gives the press feedback with the popup placed over the key itself. Each effect has its own
     * preference switch, read on every call and false when unset, and the popup takes the key's
     * exact width and height.
     */
    public void showKeyPreview(String key, Key baseKey) {
        if (pressFeedbackGiven) {
            return;
        }
        // The flag is set before any effect runs, so a press with every switch off still counts as
        // handled until the flag is cleared.
        pressFeedbackGiven = true;
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        // The sound plays only if the audio service lookup succeeded; its volume comes from the
        // soundVal preference read at construction.
        boolean soundK = sharedPreferences.getBoolean("soundKey", false);
        if (soundK) {
            AudioManager am = getAudioManager();
            if (am != null) {
                am.playSoundEffect(AudioManager.FX_KEY_CLICK, soundVolume / 100f);
            }
        }
        // Vibration needs its switch on and a vibrator service; its length comes from vibrateVal
        // read at construction.
        boolean vibrateK = sharedPreferences.getBoolean("vibrateKey", false);
        if (vibrateK) {
            Vibrator vibrator = getVibrator();
            if (vibrator != null) {
                vibrator.vibrate(vibrateDuration);
            }
        }
        boolean previewK = sharedPreferences.getBoolean("previewKey", false);
        if (previewK) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new TextView is inflated for each preview and made the popup's content, so nothing
            // from the previous press carries over.
            previewText = (TextView) inflater.inflate(R.layout.key_preview_layout_light, null);

            previewText.setText(key);
            // Text color follows the background mode: keyColor over PNG backgrounds, keyTextColor
            // over tinted ones.
            if (useKeyBgPng) {
                previewText.setTextColor(keyColor);
            } else {
                previewText.setTextColor(keyTextColor);
            }

            previewPopup.setContentView(previewText);
            // The popup's own background is cleared, and the lightened popupBitmap goes on the
            // text view instead, so the bubble image stretches to the view's bounds.
            Bitmap lightBitmap = lightenBitmap(popupBitmap, keyColor);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), lightBitmap);
            previewText.setBackground(drawable);
            previewPopup.setBackgroundDrawable(null);
            // A non-touchable popup does not take touches, so presses on keys beneath it still
            // reach the keyboard.
            previewPopup.setTouchable(false);
            previewPopup.setOutsideTouchable(true);
            previewPopup.setAnimationStyle(R.style.AnimationPopup);
            previewText.setVisibility(VISIBLE);

            boolean isPopupShowing = landscape ? previewPopup.isShowing() : previewPopup.isShowing();
            // A call while it is hidden shows it; one while it still shows moves it to this key.
            // closing(), which the release posts, dismisses it.
            if (isPopupShowing) {
                previewPopup.update(baseKey.x, baseKey.y, baseKey.width, baseKey.height);
            } else {
                previewPopup.setWidth(baseKey.width);
                previewPopup.setHeight(baseKey.height);
                // Placed with no gravity at the key's x and y, so the popup's top-left corner
                // lands at that position in the parent window.
                previewPopup.showAtLocation(this, Gravity.NO_GRAVITY, baseKey.x, baseKey.y);
            }
        }
    }

    /**
     * Same feedback as showKeyPreview, but the popup is placed above the key. In landscape it sits
     * one full key height up. In portrait it sits height/1.1 up when first shown (100 px for a 110
     * px key), and the update of a popup still showing uses height/1.5.
     */
    public void showKeyPreviewAbove(String key, Key baseKey) {
        if (pressFeedbackGiven) {
            return;
        }
        pressFeedbackGiven = true;

        // Apart from placement, the feedback steps repeat showKeyPreview line for line, so changes
        // to the switches or colors must be made in both methods.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        boolean soundK = sharedPreferences.getBoolean("soundKey", false);
        if (soundK) {
            AudioManager am = getAudioManager();
            if (am != null) {
                am.playSoundEffect(AudioManager.FX_KEY_CLICK, soundVolume / 100f);
            }
        }
        boolean vibrateK = sharedPreferences.getBoolean("vibrateKey", false);
        if (vibrateK) {
            Vibrator vibrator = getVibrator();
            if (vibrator != null) {
                vibrator.vibrate(vibrateDuration);
            }
        }
        boolean previewK = sharedPreferences.getBoolean("previewKey", false);
        if (previewK) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            previewText = (TextView) inflater.inflate(R.layout.key_preview_layout_light, null);

            previewText.setText(key);
            if (useKeyBgPng) {
                previewText.setTextColor(keyColor);
            } else {
                previewText.setTextColor(keyTextColor);
            }

            previewPopup.setContentView(previewText);
            Bitmap lightBitmap = lightenBitmap(popupBitmap, keyColor);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), lightBitmap);
            previewText.setBackground(drawable);
            previewPopup.setBackgroundDrawable(null);
            previewPopup.setTouchable(false);
            previewPopup.setOutsideTouchable(true);
            previewPopup.setAnimationStyle(R.style.AnimationPopup);
            previewText.setVisibility(VISIBLE);

            // A newly shown popup stays open; an already showing one is moved to this key
            if (landscape) {
                if (!previewPopup.isShowing()) {
                    previewPopup.setWidth(baseKey.width);
                    previewPopup.setHeight(baseKey.height);
                    // The top edge is one key height above the key: a key at y 300 with height 120
                    // gets its popup at 180.
                    previewPopup.showAtLocation(this, Gravity.NO_GRAVITY, baseKey.x, baseKey.y - baseKey.height);
                    return;
                } else {
                    previewPopup.update(baseKey.x, (baseKey.y - baseKey.height), baseKey.width, baseKey.height);
                }
            } else {
                if (!previewPopup.isShowing()) {
                    previewPopup.setWidth(baseKey.width);
                    previewPopup.setHeight(baseKey.height);
                    // Cast after floating division: y 300 and height 120 give 300 − 109.09,
                    // truncated to 190.
                    previewPopup.showAtLocation(this, Gravity.NO_GRAVITY, baseKey.x, (int) (baseKey.y - baseKey.height / 1.1));
                    return;
                } else {
                    // For the same key, an update moves the popup to 300 − 80 = 220, lower than
                    // where a fresh show places it.
                    previewPopup.update(baseKey.x, (int) (baseKey.y - baseKey.height / 1.5), baseKey.width, baseKey.height);
                }
            }
        }
    }

    /**
     * Also dismisses this view's own key preview, which the stock closing() does not know.
     */
    @Override
    public void closing() {
        // The stock closing() runs first, then the shared popup is hidden; calling dismiss on a
        // popup that is not showing does nothing.
        super.closing();
        previewPopup.dismiss();
    }
}
