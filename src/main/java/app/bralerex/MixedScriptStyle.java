/*
 * Supplies one 26-entry table, used for both cases, that keeps most ASCII letters and swaps a few
 * for look-alike characters from other scripts.
 */
package app.bralerex;

import app.TextStyle;

public final class MixedScriptStyle implements TextStyle {

    private static final CharSequence[] charSequences = new CharSequence[]{
        "\u03b1", "\u0432", "c", "d", "\u0454", "f", "g", "h", "\u00ed", "j",
        "k", "l", "m", "n", "\u03c3", "p", "q", "r", "s", "t", "u", "v", "w", "\u0445",
        "\u0447", "z"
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
        // Each non-ASCII character here matches table entry 0 or 14.
        return "p\u03B1r\u03B1n\u03C3rm\u03B1l";
    }

}
