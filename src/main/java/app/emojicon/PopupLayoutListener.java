package app.emojicon;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) this.popup.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        // Hidden height is the screen height minus the visible frame height, less the status bar.
        // For example, 1920 - 1100 - 72 = 748.
        int hiddenHeight = displayMetrics.heightPixels - (r.bottom - r.top);
        int identifier = this.popup.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, so no status bar height is
        // subtracted.
        if (identifier > 0) {
            hiddenHeight -= this.popup.context.getResources().getDimensionPixelSize(identifier);
        }
        // A height above 100px means the soft keyboard is shown
        if (hiddenHeight > 100) {
            this.popup.keyboardHeight = hiddenHeight;
            this.popup.setHeight(hiddenHeight);
            this.popup.isOpened = true;
            // A show requested while the keyboard was hidden waits until now.
            if (this.popup.pendingOpen) {
                this.popup.showAtLocation(this.popup.rootView, Gravity.BOTTOM, 0, 0);
                this.popup.pendingOpen = false;
            }
            return;
        }
        // At 100px or less the keyboard counts as closed, and the owning keyboard's languagePopup is
        // dismissed if it is showing.
        this.popup.isOpened = false;
        LanguagePopup.PopupStateListener stateListener = this.popup.popupStateListener;
        if (stateListener != null) {
            // popupStateListener must be a FontLayoutListener, or this cast throws
            // ClassCastException.
            FontLayoutListener fontLayoutListener = (FontLayoutListener) stateListener;
            if (fontLayoutListener.keyboard.languagePopup.isShowing()) {
                fontLayoutListener.keyboard.languagePopup.dismiss();
            }
        }
    }
}
