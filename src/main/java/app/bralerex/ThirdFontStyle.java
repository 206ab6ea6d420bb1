package app.bralerex;

import app.TextStyle;

/**
 * Maps letters to Mathematical Italic, capitals from U+1D434 and small letters from U+1D44E.
 * Italic h is not in that block, so it is the Planck constant U+210E.
 */
public final class ThirdFontStyle implements TextStyle {

    /**
     * Lowercase table with entries a to z.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\uD835\uDC4E", "\uD835\uDC4F", "\uD835\uDC50", "\uD835\uDC51", "\uD835\uDC52",
        "\uD835\uDC53", "\uD835\uDC54", "\u210E", "\uD835\uDC56", "\uD835\uDC57",
        "\uD835\uDC58", "\uD835\uDC59", "\uD835\uDC5A", "\uD835\uDC5B", "\uD835\uDC5C",
        "\uD835\uDC5D", "\uD835\uDC5E", "\uD835\uDC5F", "\uD835\uDC60", "\uD835\uDC61",
        "\uD835\uDC62", "\uD835\uDC63", "\uD835\uDC64", "\uD835\uDC65", "\uD835\uDC66",
        "\uD835\uDC67"
    };

    /**
     * Uppercase table, index-aligned with the lowercase one so each letter keeps its position.
     */
    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "\uD835\uDC34", "\uD835\uDC35", "\uD835\uDC36", "\uD835\uDC37", "\uD835\uDC38",
        "\uD835\uDC39", "\uD835\uDC3A", "\uD835\uDC3B", "\uD835\uDC3C", "\uD835\uDC3D",
        "\uD835\uDC3E", "\uD835\uDC3F", "\uD835\uDC40", "\uD835\uDC41", "\uD835\uDC42",
        "\uD835\uDC43", "\uD835\uDC44", "\uD835\uDC45", "\uD835\uDC46", "\uD835\uDC47",
        "\uD835\uDC48", "\uD835\uDC49", "\uD835\uDC4A", "\uD835\uDC4B", "\uD835\uDC4C",
        "\uD835\uDC4D"
    };


    /**
     * Returns a copy. Index 7 (h) is a single char; the other 25 entries are surrogate pairs, so
     * lengths are not uniform.
     */
    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    /**
     * Returns a copy on each call. Every capital is a two-char pair, with no Letterlike fill-ins.
     */
    @Override
    public CharSequence[] getUppercase() {
        return charSequencesUpper.clone();
    }

    /**
     * Six letters at two chars each, so the sample is 12 chars.
     */
    @Override
    public String getSample() {
        // "Italic" written in the table's letters.
        return "\uD835\uDC3C\uD835\uDC61\uD835\uDC4E\uD835\uDC59\uD835\uDC56\uD835\uDC50";
    }

}
