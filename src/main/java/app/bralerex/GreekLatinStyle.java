/*
 * Offers one 26-entry table of look-alike letters, drawn from the Greek, Cyrillic, Hebrew and
 * other blocks, as both case mappings of a TextStyle, plus a preview.
 */
package app.bralerex;

import app.TextStyle;

public final class GreekLatinStyle implements TextStyle {

    private static final CharSequence[] charSequences = new CharSequence[]{
        "\u03b1", "\u0432", "\u00a2", "\u2202", "\u0454",
        "f", "g", "\u043d", "\u03b9", "\u05e0",
        "\u043a", "\u2113", "\u043c", "\u0438", "\u03c3",
        "\u03c1", "q", "\u044f", "\u0455", "\u0442",
        "\u03c5", "\u03bd", "\u03c9", "\u03c7", "\u0443",
        "z"
    };


    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    @Override
    public CharSequence[] getUppercase() {
        return charSequences.clone();
    }

    @Override
    public String getSample() {
        // The preview is built only from characters that also appear in the table.
        return "\u03b1\u0438\u0442\u044f\u03c3f\u03c3\u0432\u03b9\u03b1";
    }

}
