package app.bralerex;

import app.TextStyle;

/**
 * Plain Latin letters a to z and A to Z, as typed.
 */
public final class DefaultFontStyle implements TextStyle {

    /**
     * Lowercase table with entries a to z.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "a", "b", "c", "d", "e",
        "f", "g", "h", "i", "j",
        "k", "l", "m", "n", "o",
        "p", "q", "r", "s", "t",
        "u", "v", "w", "x", "y",
        "z"
    };

    /**
     * Uppercase table, index-aligned with the lowercase one so each letter keeps its position.
     */
    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "A", "B", "C", "D", "E",
        "F", "G", "H", "I", "J",
        "K", "L", "M", "N", "O",
        "P", "Q", "R", "S", "T",
        "U", "V", "W", "X", "Y",
        "Z"
    };


    /**
     * Returns a fresh copy on each call, so a caller that edits the array leaves the shared table
     * unchanged.
     */
    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    @Override
    public CharSequence[] getUppercase() {
        return charSequencesUpper.clone();
    }

    /**
     * Plain ASCII, so the sample has one char per letter, unlike the styled tables.
     */
    @Override
    public String getSample() {
        // "Default" written in the table's letters.
        return "Default";
    }

}
