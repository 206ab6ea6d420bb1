package app;

import black.orange.hindi.keyboard.corner.FancyKeyboard;

/**
 * The name FancyKeyboard gives its KeyboardSwitchListener.
 */
public class FontLayoutCloseListener extends KeyboardSwitchListener {

    /**
     * Adds nothing; the keyboard field comes from KeyboardSwitchListener.
     */
    public FontLayoutCloseListener(FancyKeyboard fancyKeyboard) {
        super(fancyKeyboard);
    }
}
