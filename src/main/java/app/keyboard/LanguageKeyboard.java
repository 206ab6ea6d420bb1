package app.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/**
 * A keyboard layout loaded from an XML resource, with the language index it belongs to.
 */
public class LanguageKeyboard extends Keyboard {

    /**
     * The constructor does not set it, so it stays 0 until a caller assigns it.
     */
    public int languageIndex;

    public LanguageKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

}
