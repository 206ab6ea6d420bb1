package app.emojicon;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import app.FontLayoutListener;

/**
 * Derives the soft keyboard height from layout changes, then sizes LanguagePopup to match and
 * shows it if a show is pending.
 */
public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LanguagePopup popup;

    public PopupLayoutListener(LanguagePopup languagePopup) {
        this.popup = languagePopup;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        this.popup.rootView.getWindowVisibleDisplayFrame(r);
        LanguagePopup languagePopup = this.popup;
        languagePopup.getClass();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) languagePopup.context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        // Hidden height is the screen height minus the visible frame height, less the status bar.
        // For example, 1920 - 1100 - 72 = 748.
        int i = displayMetrics.heightPixels - (r.bottom - r.top);
        int identifier = this.popup.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, so no status bar height is
        // subtracted.
        if (identifier > 0) {
            i -= this.popup.context.getResources().getDimensionPixelSize(identifier);
        }
        // A height above 100px means the soft keyboard is shown
        if (i > 100) {
            this.popup.keyboardHeight = i;
            this.popup.setHeight(i);
            LanguagePopup emojiconsPopup = this.popup;
            if (!emojiconsPopup.isOpened) {
                LanguagePopup.PopupStateListener onSoftKeyboardOpenCloseListener = emojiconsPopup.popupStateListener;
                if (onSoftKeyboardOpenCloseListener != null) {
                    FontLayoutListener fontLayoutListener = (FontLayoutListener) onSoftKeyboardOpenCloseListener;
                }
            }
            LanguagePopup emojiconsPopup2 = this.popup;
            emojiconsPopup2.isOpened = true;
            // A show requested while the keyboard was hidden waits until now. 80 is
            // Gravity.BOTTOM.
            if (emojiconsPopup2.pendingOpen) {
                LanguagePopup emojiconsPopup3 = this.popup;
                emojiconsPopup3.showAtLocation(emojiconsPopup3.rootView, 80, 0, 0);
                this.popup.pendingOpen = false;
                return;
            }
            return;
        }
        // At 100px or less the keyboard counts as closed, and the owning keyboard's languagePopup is
        // dismissed if it is showing.
        LanguagePopup emojiconsPopup4 = this.popup;
        emojiconsPopup4.isOpened = false;
        LanguagePopup.PopupStateListener onSoftKeyboardOpenCloseListener2 = emojiconsPopup4.popupStateListener;
        if (onSoftKeyboardOpenCloseListener2 != null) {
            // popupStateListener must be a FontLayoutListener, or this cast throws
            // ClassCastException.
            FontLayoutListener fontLayoutListener2 = (FontLayoutListener) onSoftKeyboardOpenCloseListener2;
            if (fontLayoutListener2.keyboard.languagePopup.isShowing()) {
                fontLayoutListener2.keyboard.languagePopup.dismiss();
            }
        }
    }


}
