/*
 * Appends a heart symbol after each letter, with separate 26-entry lowercase and uppercase tables
 * in alphabet order and a fixed preview string.
 */
package app.bralerex;

import app.TextStyle;

public final class HeartStyle implements TextStyle {

    /**
     * Each entry is two chars, the ASCII letter then U+2665, so the heart follows the letter
     * rather than preceding it.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "a\u2665", "b\u2665", "c\u2665", "d\u2665", "e\u2665",
        "f\u2665", "g\u2665", "h\u2665", "i\u2665", "j\u2665",
        "k\u2665", "l\u2665", "m\u2665", "n\u2665", "o\u2665",
        "p\u2665", "q\u2665", "r\u2665", "s\u2665", "t\u2665",
        "u\u2665", "v\u2665", "w\u2665", "x\u2665", "y\u2665",
        "z\u2665"
    };

    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "A\u2665", "B\u2665", "C\u2665", "D\u2665", "E\u2665",
        "F\u2665", "G\u2665", "H\u2665", "I\u2665", "J\u2665",
        "K\u2665", "L\u2665", "M\u2665", "N\u2665", "O\u2665",
        "P\u2665", "Q\u2665", "R\u2665", "S\u2665", "T\u2665",
        "U\u2665", "V\u2665", "W\u2665", "X\u2665", "Y\u2665",
        "Z\u2665"
    };

    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    @Override
    public CharSequence[] getUppercase() {
        return charSequencesUpper.clone();
    }

    @Override
    public String getSample() {
        // The preview takes its first letter from the uppercase table and the rest from the
        // lowercase one.
        return "L\u2665o\u2665v\u2665e\u2665";
    }

}
