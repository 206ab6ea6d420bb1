package app.emojicon;

import android.view.View;

/**
 * Switches the popup's emoji pager to the page position fixed at construction.
 */
public class PageClickListener implements View.OnClickListener {

    public final int position;

    public final LanguagePopup popup;

    public PageClickListener(LanguagePopup languagePopup, int i) {
        this.popup = languagePopup;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.popup.emojisPager.setCurrentItem(this.position);
    }
}
