/*
 * Switches the keyboard service to the language picked from the language list. The clicked
 * position becomes languageIndex, shift and the alternate labels are reset, and the name at that
 * position in KeyboardResources.languageNames picks one of the service's prebuilt layouts. On a
 * match the position is saved under keyboardLang, the current layout is kept in altKeyboard before
 * the swap, and the tab strip is shown only for English. The bottom sheet is collapsed whether or
 * not a name matched.
 */
package app.keyboard.settings.click;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.keyboard.LanguageKeyboard;
import app.keyboard.theme.KeyboardResources;
import app.util.PreferenceWriter;
import black.orange.hindi.keyboard.corner.FancyKeyboard;
import black.orange.hindi.keyboard.corner.ui.adapter.LanguageListAdapter;

public class LanguageClickListener implements View.OnClickListener {
    public final LanguageListAdapter adapter;

    public final int position;

    public LanguageClickListener(LanguageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The language listener is always the keyboard service
        FancyKeyboard fancyKeyboard = (FancyKeyboard) adapter.listener;
        // Requests a rebind of the language rows; RecyclerView carries it out on a later layout
        // pass, after the fields below have been set.
        fancyKeyboard.languageAdapter.notifyDataSetChanged();
        SharedPreferences prefs = fancyKeyboard.getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);

        fancyKeyboard.languageIndex = position;
        // Both label modes are cleared before the swap so a new layout does not open shifted or on
        // its alternate labels; the English and Chinese branches turn shift back on.
        fancyKeyboard.keyboardView.shiftActive = false;
        fancyKeyboard.keyboardView.useAltLabels = false;
        // Matching is on the display name at this position, so names here must equal the entries
        // in languageNames exactly; a name with no branch changes languageIndex but neither
        // saves nor swaps the layout.
        if (KeyboardResources.languageNames[position].equals("English")) {
            // The list position is saved rather than a language code, so the stored value only
            // means something against the order of languageNames.
            PreferenceWriter.putInt(prefs, "keyboardLang", position);
            // The layout shown before the switch is kept in altKeyboard; the cast assumes the view
            // currently holds a LanguageKeyboard.
            fancyKeyboard.altKeyboard = (LanguageKeyboard) fancyKeyboard.keyboardView.getKeyboard();
            fancyKeyboard.keyboardView.setKeyboard(fancyKeyboard.qwertyKeyboard);
            // Only the English branch makes the tab strip visible; every other branch hides it.
            fancyKeyboard.tabsRecycler.setVisibility(View.VISIBLE);
            // Shift is turned back on after setKeyboard, so English opens with shiftActive true
            // even though it was cleared above.
            fancyKeyboard.keyboardView.shiftActive = true;
        } else if (KeyboardResources.languageNames[position].equals("\u0939\u093f\u0928\u094d\u0926\u0940 (Hindi)")) {
            PreferenceWriter.putInt(prefs, "keyboardLang", position);
            fancyKeyboard.altKeyboard = (LanguageKeyboard) fancyKeyboard.keyboardView.getKeyboard();
            fancyKeyboard.keyboardView.setKeyboard(fancyKeyboard.hindiKeyboard);
            fancyKeyboard.tabsRecycler.setVisibility(View.GONE);
        } else if (KeyboardResources.languageNames[position].equals("\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0 (Gujarati)")) {
            PreferenceWriter.putInt(prefs, "keyboardLang", position);
            fancyKeyboard.altKeyboard = (LanguageKeyboard) fancyKeyboard.keyboardView.getKeyboard();
            fancyKeyboard.keyboardView.setKeyboard(fancyKeyboard.gujaratiKeyboard);
            fancyKeyboard.tabsRecycler.setVisibility(View.GONE);
        } else if (KeyboardResources.languageNames[position].equals("\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40 (Punjabi)")) {
            PreferenceWriter.putInt(prefs, "keyboardLang", position);
            fancyKeyboard.altKeyboard = (LanguageKeyboard) fancyKeyboard.keyboardView.getKeyboard();
            fancyKeyboard.keyboardView.setKeyboard(fancyKeyboard.punjabiKeyboard);
            fancyKeyboard.tabsRecycler.setVisibility(View.GONE);
        } else if (KeyboardResources.languageNames[position].equals("\u09ac\u09be\u0982\u09b2\u09be (Bengali)")) {
            PreferenceWriter.putInt(prefs, "keyboardLang", position);
            fancyKeyboard.altKeyboard = (LanguageKeyboard) fancyKeyboard.keyboardView.getKeyboard();
            fancyKeyboard.keyboardView.setKeyboard(fancyKeyboard.bengaliKeyboard);
            fancyKeyboard.tabsRecycler.setVisibility(View.GONE);
        } else if (KeyboardResources.languageNames[position].equals("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (Tamil)")) {
            PreferenceWriter.putInt(prefs, "keyboardLang", position);
            fancyKeyboard.altKeyboard = (LanguageKeyboard) fancyKeyboard.keyboardView.getKeyboard();
            fancyKeyboard.keyboardView.setKeyboard(fancyKeyboard.tamilKeyboard);
            fancyKeyboard.tabsRecycler.setVisibility(View.GONE);
        } else if (KeyboardResources.languageNames[position].equals("\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41 (Telugu)")) {
            PreferenceWriter.putInt(prefs, "keyboardLang", position);
            fancyKeyboard.altKeyboard = (LanguageKeyboard) fancyKeyboard.keyboardView.getKeyboard();
            fancyKeyboard.keyboardView.setKeyboard(fancyKeyboard.teluguKeyboard);
            fancyKeyboard.tabsRecycler.setVisibility(View.GONE);
        } else if (KeyboardResources.languageNames[position].equals("\u0b13\u0b21\u0b3c\u0b3f\u0b06 (Oriya)")) {
            PreferenceWriter.putInt(prefs, "keyboardLang", position);
            fancyKeyboard.altKeyboard = (LanguageKeyboard) fancyKeyboard.keyboardView.getKeyboard();
            fancyKeyboard.keyboardView.setKeyboard(fancyKeyboard.oriyaKeyboard);
            fancyKeyboard.tabsRecycler.setVisibility(View.GONE);
        } else if (KeyboardResources.languageNames[position].equals("\u0c95\u0ca8\u0ccd\u0ca8\u0ca1 (Kannada)")) {
            PreferenceWriter.putInt(prefs, "keyboardLang", position);
            fancyKeyboard.altKeyboard = (LanguageKeyboard) fancyKeyboard.keyboardView.getKeyboard();
            fancyKeyboard.keyboardView.setKeyboard(fancyKeyboard.kannadaKeyboard);
            fancyKeyboard.tabsRecycler.setVisibility(View.GONE);
        } else if (KeyboardResources.languageNames[position].equals("\u4e2d\u6587 (Chinese)")) {
            PreferenceWriter.putInt(prefs, "keyboardLang", position);
            fancyKeyboard.altKeyboard = (LanguageKeyboard) fancyKeyboard.keyboardView.getKeyboard();
            fancyKeyboard.keyboardView.setKeyboard(fancyKeyboard.chineseKeyboard);
            fancyKeyboard.tabsRecycler.setVisibility(View.GONE);
            // Like English, the Chinese layout ends with shiftActive true.
            fancyKeyboard.keyboardView.shiftActive = true;
        }
        // This runs whether or not a branch matched, so an unknown name still closes the sheet.
        fancyKeyboard.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
