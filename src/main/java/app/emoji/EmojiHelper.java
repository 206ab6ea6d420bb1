package app.emoji;

/**
 * One emoji, held as the text it is drawn and committed with. Two are equal when their text is
 * equal, so the recent list can find and drop an earlier copy.
 */
public class EmojiHelper {
    public String emoji;

    /**
     * emoji must not be null, because equals and hashCode call methods on it.
     */
    public EmojiHelper(String emoji) {
        this.emoji = emoji;
    }

    public static EmojiHelper fromString(String emoji) {
        return new EmojiHelper(emoji);
    }

    public static EmojiHelper fromCodePoint(int codePoint) {
        // A code point above 0xFFFF, such as 0x1F600, becomes a two-char surrogate pair. An
        // invalid code point throws.
        return new EmojiHelper(new String(Character.toChars(codePoint)));
    }

    public static EmojiHelper fromChar(char ch) {
        return new EmojiHelper(Character.toString(ch));
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof EmojiHelper) && this.emoji.equals(((EmojiHelper) obj).emoji);
    }

    @Override
    public int hashCode() {
        return this.emoji.hashCode();
    }
}
