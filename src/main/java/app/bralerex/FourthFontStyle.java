package app.bralerex;

import app.TextStyle;

/**
 * Maps letters to Mathematical Bold Italic, capitals from U+1D468 and small letters from
 * U+1D482, each written as a surrogate pair.
 */
public final class FourthFontStyle implements TextStyle {

    /**
     * Lowercase table with entries a to z.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\uD835\uDC82", "\uD835\uDC83", "\uD835\uDC84", "\uD835\uDC85", "\uD835\uDC86",
        "\uD835\uDC87", "\uD835\uDC88", "\uD835\uDC89", "\uD835\uDC8A", "\uD835\uDC8B",
        "\uD835\uDC8C", "\uD835\uDC8D", "\uD835\uDC8E", "\uD835\uDC8F", "\uD835\uDC90",
        "\uD835\uDC91", "\uD835\uDC92", "\uD835\uDC93", "\uD835\uDC94", "\uD835\uDC95",
        "\uD835\uDC96", "\uD835\uDC97", "\uD835\uDC98", "\uD835\uDC99", "\uD835\uDC9A",
        "\uD835\uDC9B"
    };

    /**
     * Uppercase table, index-aligned with the lowercase one so each letter keeps its position.
     */
    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "\uD835\uDC68", "\uD835\uDC69", "\uD835\uDC6A", "\uD835\uDC6B", "\uD835\uDC6C",
        "\uD835\uDC6D", "\uD835\uDC6E", "\uD835\uDC6F", "\uD835\uDC70", "\uD835\uDC71",
        "\uD835\uDC72", "\uD835\uDC73", "\uD835\uDC74", "\uD835\uDC75", "\uD835\uDC76",
        "\uD835\uDC77", "\uD835\uDC78", "\uD835\uDC79", "\uD835\uDC7A", "\uD835\uDC7B",
        "\uD835\uDC7C", "\uD835\uDC7D", "\uD835\uDC7E", "\uD835\uDC7F", "\uD835\uDC80",
        "\uD835\uDC81"
    };


    /**
     * Returns a copy on each call. Entry i is two chars whose low surrogate rises by one per
     * letter, from index 0 (a) to 25 (z).
     */
    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    /**
     * Same two-char layout as lowercase. The low surrogate of index 25 (Z) is one below that of
     * lowercase index 0 (a).
     */
    @Override
    public CharSequence[] getUppercase() {
        return charSequencesUpper.clone();
    }

    /**
     * Five letters at two chars each, so the sample is 10 chars long.
     */
    @Override
    public String getSample() {
        // "Fancy" written in the table's letters.
        return "\uD835\uDC6D\uD835\uDC82\uD835\uDC8F\uD835\uDC84\uD835\uDC9A";
    }

}
