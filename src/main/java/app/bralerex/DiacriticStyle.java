/*
 * Builds a TextStyle whose letters each carry the same two trailing code points from the
 * combining-marks block, with separate lowercase and uppercase tables and a fixed preview. Both
 * tables hold 36 entries: the 26 ASCII letters in alphabet order, then ten extra letters at
 * matching positions.
 */
package app.bralerex;

import app.TextStyle;

public final class DiacriticStyle implements TextStyle {

    private static final CharSequence[] charSequences = new CharSequence[]{
        "a\u0306\u0308", "b\u0306\u0308", "c\u0306\u0308", "d\u0306\u0308", "e\u0306\u0308",
        "f\u0306\u0308", "g\u0306\u0308", "h\u0306\u0308", "i\u0306\u0308", "j\u0306\u0308",
        "k\u0306\u0308", "l\u0306\u0308", "m\u0306\u0308", "n\u0306\u0308", "o\u0306\u0308",
        "p\u0306\u0308", "q\u0306\u0308", "r\u0306\u0308", "s\u0306\u0308", "t\u0306\u0308",
        "u\u0306\u0308", "v\u0306\u0308", "w\u0306\u0308", "x\u0306\u0308", "y\u0306\u0308",
        "z\u0306\u0308", "\u0131\u0306\u0308", "\u011F\u0306\u0308", "\u00FC\u0306\u0308", "\u00E5\u0306\u0308",
        "\u00F1\u0306\u0308", "\u00E7\u0306\u0308", "\u00EB\u0306\u0308", "\u015F\u0306\u0308", "\u00F6\u0306\u0308",
        "\u00E4\u0306\u0308"
    };

    /**
     * Uppercase entries line up with the lowercase ones index by index, but they are not always
     * one base code point plus the two-mark suffix: index 26 is a plain I, and index 33 is S
     * followed by U+0327, so entry lengths vary.
     */
    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "A\u0306\u0308", "B\u0306\u0308", "C\u0306\u0308", "D\u0306\u0308", "E\u0306\u0308",
        "F\u0306\u0308", "G\u0306\u0308", "H\u0306\u0308", "I\u0306\u0308", "J\u0306\u0308",
        "K\u0306\u0308", "L\u0306\u0308", "M\u0306\u0308", "N\u0306\u0308", "O\u0306\u0308",
        "P\u0306\u0308", "Q\u0306\u0308", "R\u0306\u0308", "S\u0306\u0308", "T\u0306\u0308",
        "U\u0306\u0308", "V\u0306\u0308", "W\u0306\u0308", "X\u0306\u0308", "Y\u0306\u0308",
        "Z\u0306\u0308", "I\u0306\u0308", "G\u0306\u0306\u0308", "\u00DC\u0306\u0308", "\u00C5\u0306\u0308",
        "\u00D1\u0306\u0308", "\u00C7\u0306\u0308", "\u00CB\u0306\u0308", "S\u0327\u0306\u0308", "\u00D6\u0306\u0308",
        "\u00C4\u0306\u0308"
    };


    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    @Override
    public CharSequence[] getUppercase() {
        // Each call returns a copy, so a caller that edits the returned array cannot alter the
        // shared static table.
        return charSequencesUpper.clone();
    }

    @Override
    public String getSample() {
        return "H\u0306\u0308a\u0306\u0308p\u0306\u0308p\u0306\u0308y\u0306\u0308";
    }

}
