package app;

import black.orange.hindi.keyboard.corner.FancyKeyboard;

import app.emojicon.LanguagePopup;

/**
 * The emoji popup's soft keyboard state listener; PopupLayoutListener dismisses this keyboard's
 * popup through it when the soft keyboard closes.
 */
public class FontLayoutListener implements LanguagePopup.PopupStateListener {
    public final FancyKeyboard keyboard;

    /**
     * The interface it implements declares no methods, so this only carries the keyboard.
     */
    public FontLayoutListener(FancyKeyboard fancyKeyboard) {
        this.keyboard = fancyKeyboard;
    }
}
