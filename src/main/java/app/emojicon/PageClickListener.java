/*
 * Click listener fixed to one page index; a click moves the popup's emojisPager to that page, so
 * one built with position 2 opens page 2.
 */
package app.emojicon;

import android.view.View;

public class PageClickListener implements View.OnClickListener {

    public final int position;

    public final LanguagePopup popup;

    public PageClickListener(LanguagePopup popup, int position) {
        this.popup = popup;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.popup.emojisPager.setCurrentItem(this.position);
    }
}
