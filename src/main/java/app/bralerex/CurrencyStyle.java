/*
 * Maps letters to a 26-entry table of currency-like and look-alike symbols, using the same table
 * for both cases, and offers a fixed preview string.
 */
package app.bralerex;

import app.TextStyle;

public final class CurrencyStyle implements TextStyle {

    /**
     * Not every entry is a symbol: J, Q and V stay plain ASCII, and each entry is exactly one
     * char.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\u20B3", "\u0E3F",
        "\u20B5", "\u0110", "\u0246",
        "\u20A3", "\u20B2", "\u2C67", "\u0142", "J",
        "\u20AD", "\u2C60", "\u20A5", "\u20A6", "\u00D8",
        "\u20B1", "Q", "\u2C64", "\u20B4", "\u20AE",
        "\u0244", "V", "\u20A9", "\u04FE", "\u024E", "\u2C6B"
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
        return "\u20B5\u0244\u2C64\u2C64\u0246\u20A6\u20B5\u024E";
    }

}
