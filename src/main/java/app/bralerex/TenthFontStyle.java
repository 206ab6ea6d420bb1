package app.bralerex;

import app.TextStyle;

/**
 * Maps letters to Mathematical Monospace, capitals from U+1D670 and small letters from U+1D68A,
 * each written as a surrogate pair.
 */
public final class TenthFontStyle implements TextStyle {

    /**
     * Lowercase table with entries a to z.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\uD835\uDE8A", "\uD835\uDE8B", "\uD835\uDE8C", "\uD835\uDE8D", "\uD835\uDE8E",
        "\uD835\uDE8F", "\uD835\uDE90", "\uD835\uDE91", "\uD835\uDE92", "\uD835\uDE93",
        "\uD835\uDE94", "\uD835\uDE95", "\uD835\uDE96", "\uD835\uDE97", "\uD835\uDE98",
        "\uD835\uDE99", "\uD835\uDE9A", "\uD835\uDE9B", "\uD835\uDE9C", "\uD835\uDE9D",
        "\uD835\uDE9E", "\uD835\uDE9F", "\uD835\uDEA0", "\uD835\uDEA1", "\uD835\uDEA2",
        "\uD835\uDEA3"
    };

    /**
     * Uppercase table, index-aligned with the lowercase one so each letter keeps its position.
     */
    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "\uD835\uDE70", "\uD835\uDE71", "\uD835\uDE72", "\uD835\uDE73", "\uD835\uDE74",
        "\uD835\uDE75", "\uD835\uDE76", "\uD835\uDE77", "\uD835\uDE78", "\uD835\uDE79",
        "\uD835\uDE7A", "\uD835\uDE7B", "\uD835\uDE7C", "\uD835\uDE7D", "\uD835\uDE7E",
        "\uD835\uDE7F", "\uD835\uDE80", "\uD835\uDE81", "\uD835\uDE82", "\uD835\uDE83",
        "\uD835\uDE84", "\uD835\uDE85", "\uD835\uDE86", "\uD835\uDE87", "\uD835\uDE88",
        "\uD835\uDE89"
    };


    /**
     * Returns a copy on each call. The low surrogate rises by one per letter, so index 25 (z) is
     * index 0 plus 25.
     */
    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    /**
     * Returns a copy. Capitals end at index 25 exactly one below lowercase index 0, so the tables
     * are contiguous.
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
        // "Mono" written in the table's letters.
        return "\uD835\uDE7C\uD835\uDE98\uD835\uDE97\uD835\uDE98";
    }

}
