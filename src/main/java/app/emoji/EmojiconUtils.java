package app.emoji;

/**
 * The full emoji set a page shows when it is given no emojis: the table the project holds.
 */
public class EmojiconUtils {
    /**
     * Same array object as EmojiSymbols.symbols, not a copy, so edits show in both.
     */
    public static final EmojiHelper[] EMOJIS = EmojiSymbols.symbols;
}
