/*
 * On click, has the keyboard held by the popup's onKeyboardClickListener show itself; while that
 * listener is null the click does nothing.
 */
package app.emojicon;

import android.view.View;

import black.orange.hindi.keyboard.corner.FancyKeyboard;

import app.KeyboardSwitchListener;

public class KeyboardShowClickListener implements View.OnClickListener {

    public final LanguagePopup popup;

    public KeyboardShowClickListener(LanguagePopup languagePopup) {
        this.popup = languagePopup;
    }

    @Override
    public void onClick(View view) {
        if (this.popup.onKeyboardClickListener != null) {
            // The listener is cast to KeyboardSwitchListener, so any other implementation throws
            // ClassCastException here.
            FancyKeyboard softKeyboardBaseIME = ((KeyboardSwitchListener) this.popup.onKeyboardClickListener).keyboard;
            int i = FancyKeyboard.keyboardMode;
            softKeyboardBaseIME.showKeyboard();
        }
    }
}
