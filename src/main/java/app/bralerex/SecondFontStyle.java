package app.bralerex;

import app.TextStyle;

/**
 * Maps letters to Mathematical Bold, capitals from U+1D400 and small letters from U+1D41A,
 * each written as a surrogate pair.
 */
public final class SecondFontStyle implements TextStyle {

    /**
     * Lowercase table with entries a to z.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\uD835\uDC1A", "\uD835\uDC1B", "\uD835\uDC1C", "\uD835\uDC1D", "\uD835\uDC1E",
        "\uD835\uDC1F", "\uD835\uDC20", "\uD835\uDC21", "\uD835\uDC22", "\uD835\uDC23",
        "\uD835\uDC24", "\uD835\uDC25", "\uD835\uDC26", "\uD835\uDC27", "\uD835\uDC28",
        "\uD835\uDC29", "\uD835\uDC2A", "\uD835\uDC2B", "\uD835\uDC2C", "\uD835\uDC2D",
        "\uD835\uDC2E", "\uD835\uDC2F", "\uD835\uDC30", "\uD835\uDC31", "\uD835\uDC32",
        "\uD835\uDC33"
    };

    /**
     * Uppercase table, index-aligned with the lowercase one so each letter keeps its position.
     */
    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "\uD835\uDC00", "\uD835\uDC01", "\uD835\uDC02", "\uD835\uDC03", "\uD835\uDC04",
        "\uD835\uDC05", "\uD835\uDC06", "\uD835\uDC07", "\uD835\uDC08", "\uD835\uDC09",
        "\uD835\uDC0A", "\uD835\uDC0B", "\uD835\uDC0C", "\uD835\uDC0D", "\uD835\uDC0E",
        "\uD835\uDC0F", "\uD835\uDC10", "\uD835\uDC11", "\uD835\uDC12", "\uD835\uDC13",
        "\uD835\uDC14", "\uD835\uDC15", "\uD835\uDC16", "\uD835\uDC17", "\uD835\uDC18",
        "\uD835\uDC19"
    };


    /**
     * Returns a copy on each call. Every entry is a surrogate pair whose low half rises by one
     * from index 0 (a) to 25 (z).
     */
    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    /**
     * Returns a copy. The low surrogate of index 25 (Z) is one below lowercase index 0, so the
     * capitals come first.
     */
    @Override
    public CharSequence[] getUppercase() {
        return charSequencesUpper.clone();
    }

    /**
     * Four letters at two chars each, so the sample is 8 chars.
     */
    @Override
    public String getSample() {
        // "Bold" written in the table's letters.
        return "\uD835\uDC01\uD835\uDC28\uD835\uDC25\uD835\uDC1D";
    }

}
