package app;

import black.orange.hindi.keyboard.corner.FancyKeyboard;

/**
 * The emoji popup's "back to the keyboard" listener: KeyboardShowClickListener takes the keyboard
 * from it and calls its showKeyboard().
 */
public class KeyboardSwitchListener {
    public final FancyKeyboard keyboard;

    /**
     * The keyboard is final, so a listener always switches back to the same instance.
     */
    public KeyboardSwitchListener(FancyKeyboard fancyKeyboard) {
        this.keyboard = fancyKeyboard;
    }
}
