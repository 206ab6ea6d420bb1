/*
 * Callback told of each emoji picked in a grid page, along with a context.
 */
package app.emojicon;

import android.content.Context;

import app.emoji.EmojiHelper;

public interface EmojiconPickListener {
    void onEmojiconPicked(Context context, EmojiHelper emojiHelper);
}
