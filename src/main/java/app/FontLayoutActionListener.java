/*
 * Puts an emoji picked in the popup into the editor the keyboard is bound to, through the
 * keyboard's current input connection.
 */
package app;

import black.orange.hindi.keyboard.corner.FancyKeyboard;

import app.emoji.EmojiHelper;
import app.emojicon.EmojiconGridPage;

/**
 * Commits the emoji picked in the popup to the editor.
 */
public class FontLayoutActionListener implements EmojiconGridPage.OnEmojiconSelectedListener {
    public final FancyKeyboard keyboard;

    public FontLayoutActionListener(FancyKeyboard fancyKeyboard) {
        this.keyboard = fancyKeyboard;
    }

    @Override
    public void onEmojiconSelected(EmojiHelper emojiHelper) {
        // A cursor position of 1 leaves the cursor right after the inserted emoji.
        this.keyboard.getCurrentInputConnection().commitText(emojiHelper.emoji, 1);
    }
}
