/*
 * Runs an Android input method that draws a KeyboardView with a letter layout for each supported
 * language, symbol pages for each, a font-style tab bar and a language picker in a bottom sheet.
 * onInitializeInterface builds every LanguageKeyboard. onCreateInputView inflates the views,
 * reloads the saved preferences and shows the layout for the saved language, and onStartInputView
 * calls it again on every start. Keys arrive in onKey, which plays optional sound and vibration
 * and then either sends text or key events through the current InputConnection, or swaps layouts
 * on the shared keyboardView. Shift, caps lock and the letter layout to return to (altKeyboard)
 * are fields shared across these calls, and updateShiftState recomputes shift only while the
 * QWERTY layout is showing.
 */
package black.orange.hindi.keyboard.corner;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import black.orange.hindi.keyboard.corner.ui.adapter.LanguageListAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.FontLayoutActionListener;
import app.FontLayoutCloseListener;
import app.FontLayoutListener;
import app.keyboard.LanguageKeyboard;
import app.TextStyle;
import app.keyboard.theme.KeyboardResources;
import app.bralerex.CircledLetterStyle;
import app.bralerex.CornerBracketLetterStyle;
import app.bralerex.CurrencyStyle;
import app.bralerex.DefaultFontStyle;
import app.bralerex.DiacriticStyle;
import app.bralerex.EighthFontStyle;
import app.bralerex.FifthFontStyle;
import app.bralerex.FlippedLetterStyle;
import app.bralerex.FourthFontStyle;
import app.bralerex.GreekLatinStyle;
import app.bralerex.HeartStyle;
import app.bralerex.MixedScriptStyle;
import app.bralerex.NegativeCircledLetterStyle;
import app.bralerex.NegativeSquaredLetterStyle;
import app.bralerex.NinthFontStyle;
import app.bralerex.RegionalSymbolStyle;
import app.bralerex.SecondFontStyle;
import app.bralerex.ShadedStyle;
import app.bralerex.SixthFontStyle;
import app.bralerex.SquaredLetterStyle;
import app.bralerex.SymbolStyle;
import app.bralerex.TenthFontStyle;
import app.bralerex.ThirdFontStyle;
import app.bralerex.ThirteenthFontStyle;
import app.bralerex.UnderlinedBracketLetterStyle;
import app.emojicon.LanguagePopup;
import app.emojicon.PopupLayoutListener;
import app.keyboard.settings.click.FontListAdapter;

import java.util.ArrayList;

/**
 * Serves as the service and as the listener for key actions, font picks and language picks, so one
 * instance gets callbacks from keyboardView and from both list adapters.
 */
public class FancyKeyboard extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, FontListAdapter.FontSelectionListener,
        LanguageListAdapter.ItemListener {

    /**
     * Replaced on every onCreateInputView, so it points at the newest inflated view; it stays null
     * until that first call, which is why several callbacks check it before use.
     */
    public FancyKeyboardView keyboardView;
    public InputMethodManager inputMethodManager;

    /**
     * Fetched lazily in onKey the first time the matching sound or vibration preference is on,
     * then reused.
     */
    public AudioManager audioManager;
    public Vibrator vibrator;

    /**
     * The symbol pages used while English is selected; the mode key opens symbolsShift1 and shift
     * flips between the two.
     */
    public LanguageKeyboard symbolsShift1, symbolsShift2;
    /**
     * defaultKeyboard is the fallback layout for the mode key and the only layout on which
     * updateShiftState acts; inputKeyboard is reset to it on each input start and finish, and the
     * caps-lock icon is updated against it.
     */
    public LanguageKeyboard defaultKeyboard, inputKeyboard;
    public LanguageKeyboard qwertyKeyboard;
    /**
     * Each Indian language has four layouts: letters, a second letter page reached by shift, and
     * two symbol pages reached by the mode key. Every second symbol page comes from the same XML
     * as symbolsShift2 but is a separate object, so the identity checks in onKey can tell which
     * language's page is showing.
     */
    public LanguageKeyboard hindiKeyboard, hindiShift2Keyboard, hindiSymbols1, hindiSymbols2;
    public LanguageKeyboard gujaratiKeyboard, gujaratiShift2, gujaratiSymbols1, gujaratiSymbols2;
    public LanguageKeyboard punjabiKeyboard, punjabiShift2, punjabiSymbols1, punjabiSymbols2;
    public LanguageKeyboard bengaliKeyboard, bengaliShift2, bengaliSymbols1, bengaliSymbols2;
    public LanguageKeyboard tamilKeyboard, tamilShift2, tamilSymbols1, tamilSymbols2;
    public LanguageKeyboard teluguKeyboard, teluguShift2, teluguSymbols1, teluguSymbols2;
    public LanguageKeyboard oriyaKeyboard, oriyaShift2, oriyaSymbols1, oriyaSymbols2;
    public LanguageKeyboard kannadaKeyboard, kannadaShift2, kannadaSymbols1, kannadaSymbols2;
    /**
     * Both come from the same XML, yet shift swaps between them as two distinct objects.
     */
    public LanguageKeyboard chineseKeyboard, chineseShift1Alt;
    /**
     * Chinese uses its own symbol pair, separate objects from symbolsShift1 and symbolsShift2, so
     * the Chinese branch of the mode key recognises only these.
     */
    public LanguageKeyboard symbolsShift1Default, symbolsShift2Default;
    /**
     * The layout that was showing when the mode key last opened a symbol page; leaving the symbols
     * returns to it, or to defaultKeyboard while it is null.
     */
    public LanguageKeyboard altKeyboard;
    //INTERFACE
    public RecyclerView tabsRecycler, languageRecycler;
    /**
     * Holds the language list; its BottomSheetBehavior is looked up once per view build in
     * onCreateInputView.
     */
    public FrameLayout bottomSheetContainer;
    public BottomSheetBehavior<View> bottomSheet;
    public LanguageListAdapter languageAdapter;
    public CoordinatorLayout keyboardContainer;
    public static final int NO_FLAGS = 0;
    /**
     * Text held back from the editor: commitComposing flushes it, handleDelete trims it, and
     * onStartInput and onFinishInput empty it without committing.
     */
    public StringBuilder composingText = new StringBuilder();
    /**
     * Created anew on every press of key -102, and dismissed by showKeyboard or when
     * onStartInputView rebuilds the view.
     */
    public LanguagePopup languagePopup = null;
    public static int keyboardMode = 0;
    /**
     * A percentage read from preferences; onKey divides it by 100 to get the click volume, so 100
     * plays at 1.0 and 40 at 0.4.
     */
    public int soundVolume = 100;
    /**
     * Milliseconds passed to Vibrator.vibrate on each key while vibration is on.
     */
    public int vibrateDuration = 100;
    /**
     * Index into KeyboardResources.languageNames; the name stored there, not the index itself,
     * decides which layouts onCreateInputView and the mode key use.
     */
    public int languageIndex;
    public long metaState;    // meta key states
    /**
     * On while caps lock is held; it keeps shift on in both the shift key handler and
     * updateShiftState.
     */
    public boolean capsLockOn;
    /**
     * Time of the last single shift tap, or 0 right after a double tap, so a third quick tap
     * cannot toggle caps lock again.
     */
    public long lastShiftTapTime;
    /**
     * Loaded in onCreate; onKey sends any key whose code appears here down the separator path
     * instead of the plain character path.
     */
    public String wordSeparators;
    /**
     * Kept after decoding so the popup opened by key -102 can reuse it as its background; it stays
     * null when no image was decoded.
     */
    public Bitmap backgroundBitmap;

    /**
     * Builds the whole input view from scratch and reloads every setting from the KeyboardPrefKey
     * preferences, so a change saved elsewhere appears the next time this runs. It relies on
     * onInitializeInterface having built the layouts, since it only picks among them.
     */
    @Override
    public View onCreateInputView() {
        //Inflation
        keyboardContainer = (CoordinatorLayout) getLayoutInflater().inflate(R.layout.input_light_container, null);
        // Defaults when nothing is saved: language index 0, volume 100 and vibration 100 ms.
        SharedPreferences sharedPreferences = getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        languageIndex = sharedPreferences.getInt("keyboardLang", 0);
        soundVolume = sharedPreferences.getInt("soundVal", 100);
        vibrateDuration = sharedPreferences.getInt("vibrateVal", 100);

        bottomSheetContainer = keyboardContainer.findViewById(R.id.fm_bottom_layout);
        keyboardView = keyboardContainer.findViewById(R.id.keyboard);
        tabsRecycler = keyboardContainer.findViewById(R.id.rv_fonts_tabs);
        ConstraintLayout constraintLayout = keyboardContainer.findViewById(R.id.key_bgConstraintLayout);

        // Two background sources: a drawable resource id saved as keyboardBgDefault, or an image
        // file path saved as KeyboardBG. The tab bar takes keycolorCode either way, black when
        // unset.
        boolean isDefaultBg = sharedPreferences.getBoolean("isBgDefault", true);
        if (isDefaultBg) {
            int selectedBgResId = sharedPreferences.getInt("keyboardBgDefault", R.drawable.default_bg1);
            int keyboardKeyColorCode = sharedPreferences.getInt("keycolorCode", Color.BLACK);
            tabsRecycler.setBackgroundColor(keyboardKeyColorCode);
            // The decoded bitmap is kept in backgroundBitmap as well as set on the view, so the
            // popup can reuse the same image.
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), selectedBgResId);
            keyboardView.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
        } else {
            int keyboardKeyColorCode = sharedPreferences.getInt("keycolorCode", Color.BLACK);
            tabsRecycler.setBackgroundColor(keyboardKeyColorCode);
            String path = sharedPreferences.getString("KeyboardBG", "");
            // An empty path skips decoding, leaving the inflated background and the previous
            // backgroundBitmap unchanged.
            if (!path.equals("")) {
                backgroundBitmap = (BitmapFactory.decodeFile(path));
                keyboardView.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
            }
        }

        // The index saved as SelectedFont and the adapter positions both refer to this order, so
        // inserting or reordering styles changes which style a saved choice selects.
        ArrayList<TextStyle> textStyleList = new ArrayList<>();
        textStyleList.add(new DefaultFontStyle());          //0
        textStyleList.add(new SecondFontStyle());           //1
        textStyleList.add(new ThirdFontStyle());            //2
        textStyleList.add(new FourthFontStyle());           //3
        textStyleList.add(new FifthFontStyle());            //4
        textStyleList.add(new SixthFontStyle());            //5
        textStyleList.add(new MixedScriptStyle());          //6
        textStyleList.add(new EighthFontStyle());           //7
        textStyleList.add(new NinthFontStyle());            //8
        textStyleList.add(new TenthFontStyle());            //9
        textStyleList.add(new UnderlinedBracketLetterStyle());
        textStyleList.add(new ShadedStyle());
        textStyleList.add(new ThirteenthFontStyle());
        textStyleList.add(new FlippedLetterStyle());
        textStyleList.add(new GreekLatinStyle());
        textStyleList.add(new DiacriticStyle());
        textStyleList.add(new NegativeCircledLetterStyle());
        textStyleList.add(new CircledLetterStyle());
        textStyleList.add(new NegativeSquaredLetterStyle());
        textStyleList.add(new SquaredLetterStyle());
        textStyleList.add(new CurrencyStyle());
        textStyleList.add(new CornerBracketLetterStyle());
        textStyleList.add(new HeartStyle());
        textStyleList.add(new SymbolStyle());
        textStyleList.add(new RegionalSymbolStyle());
        int selectedFontStyle = sharedPreferences.getInt("SelectedFont", 0);
        // Copies the lowercase and uppercase label sets of the saved style into the view. The list
        // holds 25 styles, so an index outside 0 to 24 matches nothing and the view keeps the
        // labels it already had.
        for (int i = 0; i < textStyleList.size(); i++) {
            if (i == selectedFontStyle) {
                keyboardView.normalLabels = textStyleList.get(i).getLowercase();
                keyboardView.shiftedLabels = textStyleList.get(i).getUppercase();
            }
        }

        //Adapters and layout managers
        languageRecycler = keyboardContainer.findViewById(R.id.rv_lang);
        // The adapter gets this service as its item listener, so picking a language calls back
        // into this class.
        languageAdapter = new LanguageListAdapter(this, KeyboardResources.languageNames, this);
        languageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        languageRecycler.setItemAnimator(new DefaultItemAnimator());
        languageRecycler.setAdapter(languageAdapter);

        // Receives the same list that the saved index was resolved against, and this service as
        // the font selection listener.
        FontListAdapter fontListAdapter = new FontListAdapter(this, textStyleList, this);
        tabsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabsRecycler.setItemAnimator(new DefaultItemAnimator());
        tabsRecycler.setAdapter(fontListAdapter);
        // Scrolls to one position before the saved tab, e.g. saved style 5 scrolls to position 4;
        // styles 0 to 2 leave the list at its start.
        if (selectedFontStyle > 2) {
            tabsRecycler.scrollToPosition(selectedFontStyle - 1);
        }

        // Pulls the BottomSheetBehavior from the container's CoordinatorLayout params. If the
        // layout XML stops giving the container that parent or that behavior, view creation fails
        // here with IllegalArgumentException instead of at the first key -101.
        ViewGroup.LayoutParams params = bottomSheetContainer.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                bottomSheet = (BottomSheetBehavior) behavior;
            } else {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }
        } else {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        // Collapsed with a zero peek height, the language sheet stays fully hidden until key -101
        // expands it; bringToFront keeps it drawn above the keys.
        bottomSheetContainer.bringToFront();
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheet.setPeekHeight(0);
        // Key callbacks come back to this service; key previews are turned off.
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.setPreviewEnabled(false);

        // Setting defaultKeyboard to QWERTY whatever the language keeps the mode key fallback and
        // the updateShiftState check tied to the QWERTY layout.
        defaultKeyboard = qwertyKeyboard;
        // shiftActive starts false, and only the English and Chinese branches turn it on.
        keyboardView.shiftActive = false;
        // The saved language's name is compared with each literal in turn; if none matches, no
        // setKeyboard call is made here.
        if (KeyboardResources.languageNames[languageIndex].equals("English")) {
            keyboardView.setKeyboard(qwertyKeyboard);
            tabsRecycler.setVisibility(View.VISIBLE);
            keyboardView.shiftActive = true;
        }
        //HINDI
        else if (KeyboardResources.languageNames[languageIndex].equals("\u0939\u093f\u0928\u094d\u0926\u0940 (Hindi)")) {
            // Every language except English hides the font tab bar, so font styles can be picked
            // only while English is active.
            keyboardView.setKeyboard(hindiKeyboard);
            tabsRecycler.setVisibility(View.GONE);
        }
        //GUJARATI
        else if (KeyboardResources.languageNames[languageIndex].equals("\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0 (Gujarati)")) {
            keyboardView.setKeyboard(gujaratiKeyboard);
            tabsRecycler.setVisibility(View.GONE);
        }
        //PUNJABI
        else if (KeyboardResources.languageNames[languageIndex].equals("\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40 (Punjabi)")) {
            keyboardView.setKeyboard(punjabiKeyboard);
            tabsRecycler.setVisibility(View.GONE);
        }
        //BENGALI
        else if (KeyboardResources.languageNames[languageIndex].equals("\u09ac\u09be\u0982\u09b2\u09be (Bengali)")) {
            keyboardView.setKeyboard(bengaliKeyboard);
            tabsRecycler.setVisibility(View.GONE);
        }
        //TAMIL
        else if (KeyboardResources.languageNames[languageIndex].equals("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (Tamil)")) {
            keyboardView.setKeyboard(tamilKeyboard);
            tabsRecycler.setVisibility(View.GONE);
        }
        //TELUGU
        else if (KeyboardResources.languageNames[languageIndex].equals("\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41 (Telugu)")) {
            keyboardView.setKeyboard(teluguKeyboard);
            tabsRecycler.setVisibility(View.GONE);
        }
        //ORIYA
        else if (KeyboardResources.languageNames[languageIndex].equals("\u0b13\u0b21\u0b3c\u0b3f\u0b06 (Oriya)")) {
            keyboardView.setKeyboard(oriyaKeyboard);
            tabsRecycler.setVisibility(View.GONE);
        }
        //KANNADA
        else if (KeyboardResources.languageNames[languageIndex].equals("\u0c95\u0ca8\u0ccd\u0ca8\u0ca1 (Kannada)")) {
            keyboardView.setKeyboard(kannadaKeyboard);
            tabsRecycler.setVisibility(View.GONE);
        }//CHINESE
        else if (KeyboardResources.languageNames[languageIndex].equals("\u4e2d\u6587 (Chinese)")) {
            keyboardView.setKeyboard(chineseKeyboard);
            tabsRecycler.setVisibility(View.GONE);
            // Chinese is the only non-English language that starts with shiftActive on.
            keyboardView.shiftActive = true;
        }
        // Calls closing on every touch-down, before KeyboardView handles the touch. Returning
        // false leaves the touch to KeyboardView, so key presses still register.
        keyboardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    keyboardView.closing();
                }
                return false;
            }
        });
        return keyboardContainer;
    }

    /**
     * Drops any composing text instead of committing it, and resets inputKeyboard so the next
     * field starts from the default layout.
     */
    @Override
    public void onFinishInput() {
        super.onFinishInput();
        composingText.setLength(0);
        inputKeyboard = defaultKeyboard;
        // The view may not exist yet if input finishes before it was ever created.
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    /**
     * Builds every layout. The first call always builds, because defaultKeyboard is still null;
     * later calls rebuild only when getMaxWidth differs from lastWidth, which is written only on
     * those later calls. A repeat call with an unchanged width returns at once and keeps the
     * existing layout objects.
     */
    @Override
    public void onInitializeInterface() {
        if (defaultKeyboard != null) {
            int displayWidth = getMaxWidth();
            if (displayWidth == lastWidth) return;
            lastWidth = displayWidth;
        }
        // Just assign a QWERTY keyboard.
        qwertyKeyboard = new LanguageKeyboard(this, R.xml.kbd_qwerty_first_row_numbers);
        // Each language's second symbol page below is another object built from this same XML.
        symbolsShift1 = new LanguageKeyboard(this, R.xml.symbols_shift1);
        symbolsShift2 = new LanguageKeyboard(this, R.xml.symbols_shift2);
//HINDI
        hindiKeyboard = new LanguageKeyboard(this, R.xml.kbd_hindi_shift1);
        hindiShift2Keyboard = new LanguageKeyboard(this, R.xml.kbd_hindi_shift2);
        hindiSymbols1 = new LanguageKeyboard(this, R.xml.symbols_shift1_hindi);
        hindiSymbols2 = new LanguageKeyboard(this, R.xml.symbols_shift2);
//GUJARATI
        gujaratiKeyboard = new LanguageKeyboard(this, R.xml.kbd_gujarati_shift1);
        gujaratiShift2 = new LanguageKeyboard(this, R.xml.kbd_gujarati_shift2);
        gujaratiSymbols1 = new LanguageKeyboard(this, R.xml.symbols_shift1_gujarati);
        gujaratiSymbols2 = new LanguageKeyboard(this, R.xml.symbols_shift2);
//PANJABI
        punjabiKeyboard = new LanguageKeyboard(this, R.xml.kbd_panjabi_shift1);
        punjabiShift2 = new LanguageKeyboard(this, R.xml.kbd_panjabi_shift2);
        punjabiSymbols1 = new LanguageKeyboard(this, R.xml.symbols_shift1_panjabi);
        punjabiSymbols2 = new LanguageKeyboard(this, R.xml.symbols_shift2);
//BENGALI
        bengaliKeyboard = new LanguageKeyboard(this, R.xml.kbd_bangali_shift1);
        bengaliShift2 = new LanguageKeyboard(this, R.xml.kbd_bangali_shift2);
        bengaliSymbols1 = new LanguageKeyboard(this, R.xml.symbols_shift1_bangali);
        bengaliSymbols2 = new LanguageKeyboard(this, R.xml.symbols_shift2);
//TAMIL
        tamilKeyboard = new LanguageKeyboard(this, R.xml.kbd_tamil_shift1);
        tamilShift2 = new LanguageKeyboard(this, R.xml.kbd_tamil_shift2);
        tamilSymbols1 = new LanguageKeyboard(this, R.xml.symbols_shift1_tamil);
        tamilSymbols2 = new LanguageKeyboard(this, R.xml.symbols_shift2);
//TELUGU
        teluguKeyboard = new LanguageKeyboard(this, R.xml.kbd_telugu_shift1);
        teluguShift2 = new LanguageKeyboard(this, R.xml.kbd_telugu_shift2);
        teluguSymbols1 = new LanguageKeyboard(this, R.xml.symbols_shift1_telugu);
        teluguSymbols2 = new LanguageKeyboard(this, R.xml.symbols_shift2);
//ORIYA
        oriyaKeyboard = new LanguageKeyboard(this, R.xml.kbd_oriya_shift1);
        oriyaShift2 = new LanguageKeyboard(this, R.xml.kbd_oriya_shift2);
        oriyaSymbols1 = new LanguageKeyboard(this, R.xml.symbols_shift1_oriya);
        oriyaSymbols2 = new LanguageKeyboard(this, R.xml.symbols_shift2);
//KANNADA
        kannadaKeyboard = new LanguageKeyboard(this, R.xml.kbd_kannada_shift1);
        kannadaShift2 = new LanguageKeyboard(this, R.xml.kbd_kannada_shift2);
        kannadaSymbols1 = new LanguageKeyboard(this, R.xml.symbols_shift1_kannada);
        kannadaSymbols2 = new LanguageKeyboard(this, R.xml.symbols_shift2);
//CHINESE
        chineseKeyboard = new LanguageKeyboard(this, R.xml.kbd_chinese_shift1);
        chineseShift1Alt = new LanguageKeyboard(this, R.xml.kbd_chinese_shift1);
//Symbols
        symbolsShift1Default = new LanguageKeyboard(this, R.xml.symbols_shift1);
        symbolsShift2Default = new LanguageKeyboard(this, R.xml.symbols_shift2);


        //Default
        defaultKeyboard = qwertyKeyboard;
    }

    /**
     * The width from getMaxWidth that the layouts were last built for; 0 until a rebuild after the
     * first one.
     */
    public int lastWidth;

    /**
     * Handles every key from keyboardView in one chain: feedback first, then separators, delete,
     * shift, cancel, the codes -101 and -102, mode change, and last any other code committed as a
     * character. Preferences are read on every key, so turning sound or vibration on or off takes
     * effect at once.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        SharedPreferences sharedPreferences = getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("soundKey", false)) {
            if (audioManager == null) {
                audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            }
            AudioManager am = audioManager;
            if (am != null) {
                am.playSoundEffect(AudioManager.FX_KEY_CLICK, soundVolume / 100f);
            }

        }
        if (sharedPreferences.getBoolean("vibrateKey", false)) {
            if (vibrator == null) {
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            }
            if (vibrator != null) {
                vibrator.vibrate(vibrateDuration);
            }
        }
        // Enter and digits go out as real key events so editors that react to key codes see them,
        // e.g. '7' (55) gives KEYCODE_0 + 7, which is KEYCODE_7. Digits take this path only if
        // they appear in wordSeparators. Any other separator is committed as text, and shift is
        // then recomputed.
        if (wordSeparators.contains(String.valueOf((char) primaryCode))) {
            if (primaryCode == '\n') {
                sendKeyCode(KeyEvent.KEYCODE_ENTER);
            } else {
                if (primaryCode >= '0' && primaryCode <= '9') {
                    sendKeyCode(KeyEvent.KEYCODE_0 + (primaryCode - '0'));
                } else {
                    getCurrentInputConnection().commitText(String.valueOf(Character.toChars(primaryCode)), 1);
                }
            }
            updateShiftState(getCurrentInputEditorInfo());

        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleDelete();
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            // Shift depends on which layout object is showing. On QWERTY it toggles shift and caps
            // lock; on any other listed layout it swaps to that layout's partner page; a layout
            // not listed here ignores shift.
            if (keyboardView != null) {
                Keyboard currentKeyboard = keyboardView.getKeyboard();
                if (qwertyKeyboard == currentKeyboard) {
                    // Example: a tap at 1000 ms with shift off stores 1000 and sets next to true.
                    // A second tap at 1300 ms falls inside 1000 + 500, so caps lock turns on, the
                    // time resets to 0 and shift stays on. A later tap at 5000 ms misses the
                    // window, so caps lock turns off and next becomes the inverse of the current
                    // shift, i.e. false.
                    long now = System.currentTimeMillis();
                    // a second tap within 500 ms toggles caps lock
                    if (lastShiftTapTime + 500L > now) {
                        capsLockOn = !capsLockOn;
                        lastShiftTapTime = 0;
                    } else {
                        lastShiftTapTime = now;
                        if (capsLockOn) {
                            capsLockOn = false;
                        }
                    }

                    // With caps lock on, shift always stays on; otherwise each single tap inverts
                    // the current shift.
                    boolean next = capsLockOn || !keyboardView.isShifted();
                    keyboardView.setShifted(next);
                    keyboardView.updateCapsLockIcon(qwertyKeyboard, next);
                    keyboardView.shiftActive = true;

                } else if (currentKeyboard == symbolsShift1) {
                    // Entering symbolsShift2 also marks that layout itself as shifted, which the
                    // other page swaps below do not do.
                    keyboardView.shiftActive = true;
                    keyboardView.setKeyboard(symbolsShift2);
                    symbolsShift2.setShifted(true);
                } else if (currentKeyboard == symbolsShift2) {
                    keyboardView.setKeyboard(symbolsShift1);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == hindiKeyboard) {
                    // Indian-language letter pages swap with shiftActive false, while their symbol
                    // pages and both Chinese layouts keep it true.
                    keyboardView.setKeyboard(hindiShift2Keyboard);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == hindiShift2Keyboard) {
                    keyboardView.setKeyboard(hindiKeyboard);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == hindiSymbols1) {
                    keyboardView.setKeyboard(hindiSymbols2);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == hindiSymbols2) {
                    keyboardView.setKeyboard(hindiSymbols1);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == gujaratiKeyboard) {
                    keyboardView.setKeyboard(gujaratiShift2);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == gujaratiShift2) {
                    keyboardView.setKeyboard(gujaratiKeyboard);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == gujaratiSymbols1) {
                    keyboardView.setKeyboard(gujaratiSymbols2);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == gujaratiSymbols2) {
                    keyboardView.setKeyboard(gujaratiSymbols1);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == punjabiKeyboard) {
                    keyboardView.setKeyboard(punjabiShift2);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == punjabiShift2) {
                    keyboardView.setKeyboard(punjabiKeyboard);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == punjabiSymbols1) {
                    keyboardView.setKeyboard(punjabiSymbols2);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == punjabiSymbols2) {
                    keyboardView.setKeyboard(punjabiSymbols1);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == bengaliKeyboard) {
                    keyboardView.setKeyboard(bengaliShift2);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == bengaliShift2) {
                    keyboardView.setKeyboard(bengaliKeyboard);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == bengaliSymbols1) {
                    keyboardView.setKeyboard(bengaliSymbols2);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == bengaliSymbols2) {
                    keyboardView.setKeyboard(bengaliSymbols1);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == tamilKeyboard) {
                    keyboardView.setKeyboard(tamilShift2);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == tamilShift2) {
                    keyboardView.setKeyboard(tamilKeyboard);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == tamilSymbols1) {
                    keyboardView.setKeyboard(tamilSymbols2);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == tamilSymbols2) {
                    keyboardView.setKeyboard(tamilSymbols1);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == teluguKeyboard) {
                    keyboardView.setKeyboard(teluguShift2);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == teluguShift2) {
                    keyboardView.setKeyboard(teluguKeyboard);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == teluguSymbols1) {
                    keyboardView.setKeyboard(teluguSymbols2);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == teluguSymbols2) {
                    keyboardView.setKeyboard(teluguSymbols1);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == oriyaKeyboard) {
                    keyboardView.setKeyboard(oriyaShift2);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == oriyaShift2) {
                    keyboardView.setKeyboard(oriyaKeyboard);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == oriyaSymbols1) {
                    keyboardView.setKeyboard(oriyaSymbols2);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == oriyaSymbols2) {
                    keyboardView.setKeyboard(oriyaSymbols1);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == kannadaKeyboard) {
                    keyboardView.setKeyboard(kannadaShift2);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == kannadaShift2) {
                    keyboardView.setKeyboard(kannadaKeyboard);
                    keyboardView.shiftActive = false;
                } else if (currentKeyboard == kannadaSymbols1) {
                    keyboardView.setKeyboard(kannadaSymbols2);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == kannadaSymbols2) {
                    keyboardView.setKeyboard(kannadaSymbols1);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == chineseKeyboard) {
                    keyboardView.setKeyboard(chineseShift1Alt);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == chineseShift1Alt) {
                    keyboardView.setKeyboard(chineseKeyboard);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == symbolsShift1Default) {
                    keyboardView.setKeyboard(symbolsShift2Default);
                    keyboardView.shiftActive = true;
                } else if (currentKeyboard == symbolsShift2Default) {
                    keyboardView.setKeyboard(symbolsShift1Default);
                    keyboardView.shiftActive = true;
                }
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // Pending composing text is committed before the window hides, so it is not lost.
            commitComposing(getCurrentInputConnection());
            requestHideSelf(0);
            keyboardView.closing();
        } else if (primaryCode == -101) {
            // language list key
            bottomSheetContainer.bringToFront();
            // The key toggles the sheet. Before it expands, a saved language index above 2 scrolls
            // the list to one past it, e.g. saved 4 scrolls to position 5. The index is read again
            // from preferences here, not taken from languageIndex.
            if (bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                int savedLanguage = sharedPreferences.getInt("keyboardLang", 0);
                if (savedLanguage > 2) {
                    languageRecycler.scrollToPosition(savedLanguage + 1);
                }
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else if (primaryCode == -102) {
            // popup panel key
            LayoutInflater inflater = (LayoutInflater)
                    getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new LanguagePopup over the whole container is built on every press. A global
            // layout listener on its root view is added before it is shown, and the three
            // callbacks, each given this service, are set after showAtLocation.
            if (inflater != null) {
                View popupView = keyboardContainer;
                languagePopup = new LanguagePopup(popupView, this);

                ViewTreeObserver viewTreeObserver = languagePopup.rootView.getViewTreeObserver();
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = new PopupLayoutListener(languagePopup);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);

                languagePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Reuses the keyboard's decoded background when there is one, and falls back to
                // the keyboard_bg drawable otherwise.
                if (backgroundBitmap != null) {
                    languagePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), backgroundBitmap));
                } else {
                    languagePopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.keyboard_bg));
                }
                languagePopup.showAtLocation(keyboardView.getRootView(), Gravity.BOTTOM, 0, 0);

                languagePopup.popupStateListener = new FontLayoutListener(this);
                languagePopup.onEmojiconSelectedListener = new FontLayoutActionListener(this);
                languagePopup.onKeyboardClickListener = new FontLayoutCloseListener(this);
            }
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE && keyboardView != null) {
            // Toggles between the current language's letters and its first symbol page. Entering
            // stores the showing layout in altKeyboard, sets useAltLabels and returns. Leaving
            // restores altKeyboard, or defaultKeyboard if it is null, then falls through to the
            // line that clears useAltLabels. A language name with no branch returns without any
            // change.
            Keyboard currentKeyboard = keyboardView.getKeyboard();
            //ENGLISH
            if (KeyboardResources.languageNames[languageIndex].equals("English")) {
                // Example: from qwertyKeyboard the key stores it and shows symbolsShift1; pressing
                // again on either English symbol page shows qwertyKeyboard again with shiftActive
                // on.
                if (currentKeyboard == symbolsShift1 || currentKeyboard == symbolsShift2) {
                    keyboardView.setKeyboard(altKeyboard != null ? altKeyboard : defaultKeyboard);
                    keyboardView.shiftActive = true;
                } else {
                    altKeyboard = (LanguageKeyboard) currentKeyboard;
                    keyboardView.setKeyboard(symbolsShift1);
                    keyboardView.shiftActive = true;
                    keyboardView.useAltLabels = true;
                    return;
                }
            }
            //HINDI
            else if (KeyboardResources.languageNames[languageIndex].equals("\u0939\u093f\u0928\u094d\u0926\u0940 (Hindi)")) {
                if (currentKeyboard == hindiSymbols1 || currentKeyboard == hindiSymbols2) {
                    keyboardView.setKeyboard(altKeyboard != null ? altKeyboard : defaultKeyboard);
                    keyboardView.shiftActive = false;
                } else {
                    keyboardView.useAltLabels = true;
                    keyboardView.shiftActive = true;
                    altKeyboard = (LanguageKeyboard) currentKeyboard;
                    keyboardView.setKeyboard(hindiSymbols1);
                    return;
                }
            }
            //GUJARATI
            else if (KeyboardResources.languageNames[languageIndex].equals("\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0 (Gujarati)")) {
                if (currentKeyboard == gujaratiSymbols1 || currentKeyboard == gujaratiSymbols2) {
                    keyboardView.shiftActive = false;
                    keyboardView.useAltLabels = false;
                    keyboardView.setKeyboard(altKeyboard != null ? altKeyboard : defaultKeyboard);
                    return;
                } else {
                    keyboardView.useAltLabels = true;
                    keyboardView.shiftActive = true;
                    altKeyboard = (LanguageKeyboard) currentKeyboard;
                    keyboardView.setKeyboard(gujaratiSymbols1);
                    return;
                }
            }
            //PUNJABI
            else if (KeyboardResources.languageNames[languageIndex].equals("\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40 (Punjabi)")) {
                if (currentKeyboard == punjabiSymbols1 || currentKeyboard == punjabiSymbols2) {
                    keyboardView.setKeyboard(altKeyboard != null ? altKeyboard : defaultKeyboard);
                    keyboardView.shiftActive = false;
                } else {
                    keyboardView.useAltLabels = true;
                    keyboardView.shiftActive = true;
                    altKeyboard = (LanguageKeyboard) currentKeyboard;
                    keyboardView.setKeyboard(punjabiSymbols1);
                    return;
                }
            }
            //BENGALI
            else if (KeyboardResources.languageNames[languageIndex].equals("\u09ac\u09be\u0982\u09b2\u09be (Bengali)")) {
                if (currentKeyboard == bengaliSymbols1 || currentKeyboard == bengaliSymbols2) {
                    keyboardView.setKeyboard(altKeyboard != null ? altKeyboard : defaultKeyboard);
                    keyboardView.shiftActive = false;
                } else {
                    keyboardView.useAltLabels = true;
                    keyboardView.shiftActive = true;
                    altKeyboard = (LanguageKeyboard) currentKeyboard;
                    keyboardView.setKeyboard(bengaliSymbols1);
                    return;
                }
            }
            //TAMIL
            else if (KeyboardResources.languageNames[languageIndex].equals("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (Tamil)")) {
                if (currentKeyboard == tamilSymbols1 || currentKeyboard == tamilSymbols2) {
                    keyboardView.setKeyboard(altKeyboard != null ? altKeyboard : defaultKeyboard);
                    keyboardView.shiftActive = false;
                } else {
                    keyboardView.useAltLabels = true;
                    keyboardView.shiftActive = true;
                    altKeyboard = (LanguageKeyboard) currentKeyboard;
                    keyboardView.setKeyboard(tamilSymbols1);
                    return;
                }
            }
            //TELUGU
            else if (KeyboardResources.languageNames[languageIndex].equals("\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41 (Telugu)")) {
                if (currentKeyboard == teluguSymbols1 || currentKeyboard == teluguSymbols2) {
                    keyboardView.setKeyboard(altKeyboard != null ? altKeyboard : defaultKeyboard);
                    keyboardView.shiftActive = false;
                } else {
                    keyboardView.useAltLabels = true;
                    keyboardView.shiftActive = true;
                    altKeyboard = (LanguageKeyboard) currentKeyboard;
                    keyboardView.setKeyboard(teluguSymbols1);
                    return;
                }
            }
            //KANNADA
            else if (KeyboardResources.languageNames[languageIndex].equals("\u0c95\u0ca8\u0ccd\u0ca8\u0ca1 (Kannada)")) {
                if (currentKeyboard == kannadaSymbols1 || currentKeyboard == kannadaSymbols2) {
                    keyboardView.setKeyboard(altKeyboard != null ? altKeyboard : defaultKeyboard);
                    keyboardView.shiftActive = false;
                } else {
                    keyboardView.useAltLabels = true;
                    keyboardView.shiftActive = true;
                    altKeyboard = (LanguageKeyboard) currentKeyboard;
                    keyboardView.setKeyboard(kannadaSymbols1);
                    return;
                }
            }
            //ORIYA
            else if (KeyboardResources.languageNames[languageIndex].equals("\u0b13\u0b21\u0b3c\u0b3f\u0b06 (Oriya)")) {
                if (currentKeyboard == oriyaSymbols1 || currentKeyboard == oriyaSymbols2) {
                    keyboardView.setKeyboard(altKeyboard != null ? altKeyboard : defaultKeyboard);
                    keyboardView.shiftActive = false;
                } else {
                    keyboardView.useAltLabels = true;
                    keyboardView.shiftActive = true;
                    altKeyboard = (LanguageKeyboard) currentKeyboard;
                    keyboardView.setKeyboard(oriyaSymbols1);
                    return;
                }
            }
            //CHINESE
            else if (KeyboardResources.languageNames[languageIndex].equals("\u4e2d\u6587 (Chinese)")) {
                // Chinese checks its own symbol pair, so the English symbol pages do not match
                // here.
                if (currentKeyboard == symbolsShift1Default || currentKeyboard == symbolsShift2Default) {
                    keyboardView.setKeyboard(altKeyboard != null ? altKeyboard : defaultKeyboard);
                    keyboardView.shiftActive = true;
                } else {
                    keyboardView.useAltLabels = true;
                    keyboardView.shiftActive = true;
                    altKeyboard = (LanguageKeyboard) currentKeyboard;
                    keyboardView.setKeyboard(symbolsShift1Default);
                    return;
                }
            } else {
                return;
            }
            // Reached only on the way back from a symbol page, for every language except Gujarati,
            // whose branch clears the flag itself before returning.
            keyboardView.useAltLabels = false;
        } else {
            // Plain character keys. Uppercasing happens only while the input view is shown and
            // shifted, and code 305 becomes 205 instead of going through toUpperCase.
            if (isInputViewShown()) {
                if (keyboardView.isShifted()) {
                    if (primaryCode == 305) {
                        primaryCode = 205;
                    } else {
                        primaryCode = Character.toUpperCase(primaryCode);
                    }
                }
            }
            // Character.toChars accepts supplementary code points, so a code above 0xFFFF is
            // committed as a surrogate pair.
            getCurrentInputConnection().commitText(String.valueOf(Character.toChars(primaryCode)), 1);
            // Shift is recomputed after each character, so on the default layout the editor's caps
            // mode can turn it off again after one letter.
            updateShiftState(getCurrentInputEditorInfo());
        }
    }

    /**
     * Used for keys that send a whole string. Any composing text is flushed first so it lands
     * before the new text, and both commits sit in one batch edit so the editor applies them as
     * one change. Without an input connection nothing happens.
     */
    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;

        ic.beginBatchEdit();

        if (composingText.length() > 0) {
            commitComposing(ic);
        }

        ic.commitText(text, 1);
        ic.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * A left swipe deletes exactly like the delete key, including the composing-text cases.
     */
    @Override
    public void swipeLeft() {
        handleDelete();
    }

    /**
     * A downward swipe acts like the cancel key: it commits pending text, hides the window and
     * closes the view's popups.
     */
    @Override
    public void swipeDown() {
        commitComposing(getCurrentInputConnection());
        requestHideSelf(0);
        keyboardView.closing();
    }

    /**
     * Right and up swipes are accepted and ignored.
     */
    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeUp() {
    }

    /**
     * Labels the space key for the new subtype; assumes the view already exists.
     */
    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        keyboardView.setSubtypeOnSpaceKey(subtype);
    }

    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
    }

    /**
     * Clears the view's pressFeedbackGiven flag at the start of each key press.
     */
    @Override
    public void onPress(int primaryCode) {
        keyboardView.pressFeedbackGiven = false;
    }

    /**
     * Calls closing on the view 80 ms after release instead of at once; the Handler binds to the
     * calling thread's looper, which for KeyboardView callbacks is the main thread.
     */
    @Override
    public void onRelease(int primaryCode) {
        new Handler().postDelayed(keyboardView::closing, 80L);
    }

    /**
     * Runs for every new field. Composing text is always discarded, while metaState is cleared
     * only on a fresh start, not on a restart of the same field.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);

        composingText.setLength(0);
        if (!restarting) {
            // clear shift states.
            metaState = 0;
        }

        // For text, number, phone and date fields the view is synced to defaultKeyboard; email and
        // URI variations also force shift off, although updateShiftState below may turn it on
        // again from the cursor caps mode.
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_TEXT:
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_PHONE:
            case InputType.TYPE_CLASS_DATETIME:
                int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
                inputKeyboard = defaultKeyboard;
                // With no view yet, the method returns here and skips updateShiftState.
                if (keyboardView == null) {
                    return;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
                        variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS ||
                        variation == InputType.TYPE_TEXT_VARIATION_URI) {
                    inputKeyboard = defaultKeyboard;
                    keyboardView.syncKeyboard(defaultKeyboard);
                    keyboardView.setShifted(false);
                } else {
                    keyboardView.syncKeyboard(defaultKeyboard);
                }
                break;
            default:
                inputKeyboard = defaultKeyboard;
                break;
        }
        updateShiftState(attribute);
    }

    /**
     * Builds and installs a new input view on every start, so settings read in onCreateInputView
     * apply to each field. A popup opened over the old view is dismissed, and the space key is
     * labelled with the current subtype; inputMethodManager comes from onCreate.
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        View view = onCreateInputView();
        setInputView(view);

        if (languagePopup != null) {
            languagePopup.dismiss();
        }

        keyboardView.closing();
        final InputMethodSubtype inputMethodSubtype = inputMethodManager.getCurrentInputMethodSubtype();
        keyboardView.setSubtypeOnSpaceKey(inputMethodSubtype);
    }

    /**
     * Returns from the emoji popup to the keys by dismissing the popup over them.
     */
    public void showKeyboard() {
        if (languagePopup != null && languagePopup.isShowing()) {
            languagePopup.dismiss();
        }
    }

    /**
     * Commits the buffer with a new cursor position equal to its length, then empties it. An empty
     * buffer does nothing; when text is pending the caller must pass a non-null connection.
     */
    public final void commitComposing(InputConnection ic) {
        if (composingText.length() > 0) {
            ic.commitText(composingText, composingText.length());
            composingText.setLength(0);
        }
    }

    /**
     * Sets shift from caps lock or from the editor's capitalisation mode at the cursor, but only
     * while the view shows defaultKeyboard. On any other layout, or with no view or attribute, it
     * returns with no change.
     */
    public final void updateShiftState(EditorInfo attribute) {
        if (attribute == null || keyboardView == null || defaultKeyboard != keyboardView.getKeyboard()) {
            return;
        }

        // Example: caps lock off and getCursorCapsMode returning non-zero where the editor asks
        // for a capital gives shift on; once it returns 0, shift goes off. A TYPE_NULL field or a
        // missing connection counts as caps 0.
        EditorInfo currentEditorInfo = getCurrentInputEditorInfo();
        int caps = 0;
        if (currentEditorInfo != null
                && currentEditorInfo.inputType != InputType.TYPE_NULL
                && getCurrentInputConnection() != null) {
            caps = getCurrentInputConnection().getCursorCapsMode(attribute.inputType);
        }
        keyboardView.setShifted(capsLockOn || caps != 0);
        keyboardView.updateCapsLockIcon(inputKeyboard, capsLockOn || caps != 0);
        keyboardView.shiftActive = true;
    }

    /**
     * Three cases by composing length: with 3 characters it trims to 2 and re-sends them as
     * composing text; with 1 it empties the buffer and commits an empty string; with 0 it sends a
     * DEL key event to the editor. Shift is recomputed afterwards.
     */
    public final void handleDelete() {
        int length = composingText.length();
        if (length > 1) {
            composingText.delete(length - 1, length);
            getCurrentInputConnection().setComposingText(composingText, 1);
        } else if (length > 0) {
            composingText.setLength(0);
            getCurrentInputConnection().commitText("", 0);
        } else {
            sendKeyCode(KeyEvent.KEYCODE_DEL);
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Sends a down then an up event so the editor sees a complete key press. Any exception,
     * including one from a null connection, is swallowed and the key is dropped.
     */
    public final void sendKeyCode(int keyCode) {
        try {
            getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs before any input view exists; wordSeparators has to be loaded here because onKey reads
     * it without a null check.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        wordSeparators = getResources().getString(R.string.word_separators);
    }

    @Override
    public View onCreateCandidatesView() {
        return super.onCreateCandidatesView();
    }

    /**
     * Feeds hardware key releases into MetaKeyKeyListener so metaState follows modifier keys; the
     * event still goes on to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event);
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Hardware keys: back is consumed only when it is not repeating and the view's handleBack
     * reports true. Enter returns false so the editor receives it. Delete is taken over only while
     * composing text is pending, and then goes through onKey, which also plays the configured
     * click and vibration; otherwise default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0 && keyboardView != null) {
                    if (keyboardView.handleBack()) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
                return false;
            case KeyEvent.KEYCODE_DEL:
                if (composingText.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
