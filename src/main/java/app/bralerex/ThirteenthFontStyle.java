package app.bralerex;

import app.TextStyle;

/**
 * Maps letters to Fullwidth Latin, capitals from U+FF21 and small letters from U+FF41.
 */
public final class ThirteenthFontStyle implements TextStyle {

    /**
     * Lowercase table with entries a to z.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\uFF41", "\uFF42", "\uFF43", "\uFF44", "\uFF45",
        "\uFF46", "\uFF47", "\uFF48", "\uFF49", "\uFF4A",
        "\uFF4B", "\uFF4C", "\uFF4D", "\uFF4E", "\uFF4F",
        "\uFF50", "\uFF51", "\uFF52", "\uFF53", "\uFF54",
        "\uFF55", "\uFF56", "\uFF57", "\uFF58", "\uFF59",
        "\uFF5A"
    };

    /**
     * Uppercase table, index-aligned with the lowercase one so each letter keeps its position.
     */
    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "\uFF21", "\uFF22", "\uFF23", "\uFF24", "\uFF25",
        "\uFF26", "\uFF27", "\uFF28", "\uFF29", "\uFF2A",
        "\uFF2B", "\uFF2C", "\uFF2D", "\uFF2E", "\uFF2F",
        "\uFF30", "\uFF31", "\uFF32", "\uFF33", "\uFF34",
        "\uFF35", "\uFF36", "\uFF37", "\uFF38", "\uFF39",
        "\uFF3A"
    };


    /**
     * Returns a copy. Each entry is one BMP char, and small letters sit 0x20 above capitals, like
     * ASCII.
     */
    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    /**
     * Returns a copy on each call, so edits by a caller do not reach later calls.
     */
    @Override
    public CharSequence[] getUppercase() {
        return charSequencesUpper.clone();
    }

    /**
     * One char per letter, so the sample is 4 chars for 4 letters.
     */
    @Override
    public String getSample() {
        // "Wide" written in the table's letters.
        return "\uFF37\uFF49\uFF44\uFF45";
    }

}
