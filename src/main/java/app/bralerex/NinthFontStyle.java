package app.bralerex;

import app.TextStyle;

/**
 * Maps letters to Mathematical Sans-Serif Bold, capitals from U+1D5D4 and small letters from
 * U+1D5EE, each written as a surrogate pair.
 */
public final class NinthFontStyle implements TextStyle {

    /**
     * Lowercase table with entries a to z.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\uD835\uDDEE", "\uD835\uDDEF", "\uD835\uDDF0", "\uD835\uDDF1", "\uD835\uDDF2",
        "\uD835\uDDF3", "\uD835\uDDF4", "\uD835\uDDF5", "\uD835\uDDF6", "\uD835\uDDF7",
        "\uD835\uDDF8", "\uD835\uDDF9", "\uD835\uDDFA", "\uD835\uDDFB", "\uD835\uDDFC",
        "\uD835\uDDFD", "\uD835\uDDFE", "\uD835\uDDFF", "\uD835\uDE00", "\uD835\uDE01",
        "\uD835\uDE02", "\uD835\uDE03", "\uD835\uDE04", "\uD835\uDE05", "\uD835\uDE06",
        "\uD835\uDE07"
    };

    /**
     * Uppercase table, index-aligned with the lowercase one so each letter keeps its position.
     */
    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "\uD835\uDDD4", "\uD835\uDDD5", "\uD835\uDDD6", "\uD835\uDDD7", "\uD835\uDDD8",
        "\uD835\uDDD9", "\uD835\uDDDA", "\uD835\uDDDB", "\uD835\uDDDC", "\uD835\uDDDD",
        "\uD835\uDDDE", "\uD835\uDDDF", "\uD835\uDDE0", "\uD835\uDDE1", "\uD835\uDDE2",
        "\uD835\uDDE3", "\uD835\uDDE4", "\uD835\uDDE5", "\uD835\uDDE6", "\uD835\uDDE7",
        "\uD835\uDDE8", "\uD835\uDDE9", "\uD835\uDDEA", "\uD835\uDDEB", "\uD835\uDDEC",
        "\uD835\uDDED"
    };


    /**
     * Returns a copy on each call. The low surrogates carry on past DDFF to DE00 at index 18 (s),
     * while the high surrogate stays the same.
     */
    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    /**
     * Returns a copy. Capitals end one below lowercase index 0, so the two tables run on without a
     * gap.
     */
    @Override
    public CharSequence[] getUppercase() {
        return charSequencesUpper.clone();
    }

    /**
     * Six letters at two chars each, so the sample is 12 chars long.
     */
    @Override
    public String getSample() {
        // "Strong" written in the table's letters.
        return "\uD835\uDDE6\uD835\uDE01\uD835\uDDFF\uD835\uDDFC\uD835\uDDFB\uD835\uDDF4";
    }

}
