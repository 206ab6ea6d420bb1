package app.bralerex;

import app.TextStyle;

/**
 * Maps letters to Mathematical Fraktur, capitals from U+1D504 and small letters from U+1D51E.
 * The capitals that block leaves out (C, H, I, R, Z) come from Letterlike Symbols.
 */
public final class SixthFontStyle implements TextStyle {

    /**
     * Lowercase table with entries a to z.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\uD835\uDD1E", "\uD835\uDD1F", "\uD835\uDD20", "\uD835\uDD21", "\uD835\uDD22",
        "\uD835\uDD23", "\uD835\uDD24", "\uD835\uDD25", "\uD835\uDD26", "\uD835\uDD27",
        "\uD835\uDD28", "\uD835\uDD29", "\uD835\uDD2A", "\uD835\uDD2B", "\uD835\uDD2C",
        "\uD835\uDD2D", "\uD835\uDD2E", "\uD835\uDD2F", "\uD835\uDD30", "\uD835\uDD31",
        "\uD835\uDD32", "\uD835\uDD33", "\uD835\uDD34", "\uD835\uDD35", "\uD835\uDD36",
        "\uD835\uDD37"
    };

    /**
     * Uppercase table, index-aligned with the lowercase one so each letter keeps its position.
     */
    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "\uD835\uDD04", "\uD835\uDD05", "\u212D", "\uD835\uDD07", "\uD835\uDD08",
        "\uD835\uDD09", "\uD835\uDD0A", "\u210C", "\u2111", "\uD835\uDD0D",
        "\uD835\uDD0E", "\uD835\uDD0F", "\uD835\uDD10", "\uD835\uDD11", "\uD835\uDD12",
        "\uD835\uDD13", "\uD835\uDD14", "\u211C", "\uD835\uDD16", "\uD835\uDD17",
        "\uD835\uDD18", "\uD835\uDD19", "\uD835\uDD1A", "\uD835\uDD1B", "\uD835\uDD1C",
        "\u2128"
    };


    /**
     * Returns a copy on each call. Every small letter here is a two-char pair, with none from
     * Letterlike Symbols.
     */
    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    /**
     * Returns a copy. Index 2, 7, 8, 17 and 25 are single chars and the rest are pairs, so entry
     * lengths vary.
     */
    @Override
    public CharSequence[] getUppercase() {
        return charSequencesUpper.clone();
    }

    /**
     * The sample uses only two-char letters: 6 letters make 12 chars.
     */
    @Override
    public String getSample() {
        // "Gothic" written in the table's letters.
        return "\uD835\uDD0A\uD835\uDD2C\uD835\uDD31\uD835\uDD25\uD835\uDD26\uD835\uDD20";
    }

}
