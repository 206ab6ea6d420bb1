/*
 * Click listener that dismisses its LanguagePopup on any click; which view was clicked does not
 * matter.
 */
package app.emojicon;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final LanguagePopup popup;

    public DismissClickListener(LanguagePopup languagePopup) {
        this.popup = languagePopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.dismiss();
    }
}
