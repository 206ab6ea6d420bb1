package app.bralerex;

import app.TextStyle;

/**
 * Maps letters to Mathematical Script, capitals from U+1D49C and small letters from U+1D4B6.
 * The letters that block leaves out (B, E, F, H, I, L, M, R, e, g, o) come from Letterlike
 * Symbols, so those entries are one char long.
 */
public final class FifthFontStyle implements TextStyle {

    /**
     * Lowercase table with entries a to z.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\uD835\uDCB6", "\uD835\uDCB7", "\uD835\uDCB8", "\uD835\uDCB9", "\u212F",
        "\uD835\uDCBB", "\u210A", "\uD835\uDCBD", "\uD835\uDCBE", "\uD835\uDCBF",
        "\uD835\uDCC0", "\uD835\uDCC1", "\uD835\uDCC2", "\uD835\uDCC3", "\u2134",
        "\uD835\uDCC5", "\uD835\uDCC6", "\uD835\uDCC7", "\uD835\uDCC8", "\uD835\uDCC9",
        "\uD835\uDCCA", "\uD835\uDCCB", "\uD835\uDCCC", "\uD835\uDCCD", "\uD835\uDCCE",
        "\uD835\uDCCF"
    };

    /**
     * Uppercase table, index-aligned with the lowercase one so each letter keeps its position.
     */
    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "\uD835\uDC9C", "\u212C", "\uD835\uDC9E", "\uD835\uDC9F", "\u2130",
        "\u2131", "\uD835\uDCA2", "\u210B", "\u2110", "\uD835\uDCA5",
        "\uD835\uDCA6", "\u2112", "\u2133", "\uD835\uDCA9", "\uD835\uDCAA",
        "\uD835\uDCAB", "\uD835\uDCAC", "\u211B", "\uD835\uDCAE", "\uD835\uDCAF",
        "\uD835\uDCB0", "\uD835\uDCB1", "\uD835\uDCB2", "\uD835\uDCB3", "\uD835\uDCB4",
        "\uD835\uDCB5"
    };


    /**
     * Returns a copy. Entries differ in length: index 4 (e), 6 (g) and 14 (o) are one char and the
     * rest are two.
     */
    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    /**
     * Returns a copy. Seven capitals are single chars and the others are surrogate pairs, so
     * callers must take whole entries, not char counts.
     */
    @Override
    public CharSequence[] getUppercase() {
        return charSequencesUpper.clone();
    }

    /**
     * Each letter of the sample is a two-char pair, 12 chars in all.
     */
    @Override
    public String getSample() {
        // "Script" written in the table's letters.
        return "\uD835\uDCAE\uD835\uDCB8\uD835\uDCC7\uD835\uDCBE\uD835\uDCC5\uD835\uDCC9";
    }

}
