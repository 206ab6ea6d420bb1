/*
 * Runnable that, when run, tints one ImageButton with the iconColor its LanguagePopup holds at
 * that moment rather than at construction.
 */
package app.emojicon;

import android.widget.ImageButton;

public class ColorFilterRunnable implements Runnable {

    public final ImageButton button;

    public final LanguagePopup popup;

    public ColorFilterRunnable(LanguagePopup languagePopup, ImageButton imageButton) {
        this.popup = languagePopup;
        this.button = imageButton;
    }

    @Override
    public void run() {
        this.button.setColorFilter(this.popup.iconColor);
    }
}
