/*
 * Maps letters to a 26-entry table of emoji-like symbols shared by both cases, plus a fixed
 * preview string.
 */
package app.bralerex;

import app.TextStyle;

public final class RegionalSymbolStyle implements TextStyle {

    /**
     * Entries range from one to three chars: some are a single BMP code point, some a surrogate
     * pair, and some end with U+FE0F, so the output length per letter is not fixed.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\uD83C\uDD70", "\uD83C\uDD71", "\uD83C\uDF1C", "\uD83C\uDF1B", "\uD83C\uDF97",
        "\uD83C\uDF8F", "\uD83C\uDF00", "\u2653", "\uD83C\uDF90", "\uD83C\uDFB7",
        "\uD83C\uDF8B", "\uD83D\uDC62", "\u303D\uFE0F", "\uD83C\uDFB5", "\u26BD",
        "\uD83C\uDD7F\uFE0F", "\uD83C\uDF73", "\uD83C\uDF31", "\uD83D\uDCB2", "\uD83C\uDF34",
        "\u26CE", "\u2705", "\uD83D\uDD31", "\u274E", "\uD83C\uDF78",
        "\uD83D\uDCA4"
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
        return "\uD83C\uDF97\u303D\uFE0F\u26BD\uD83C\uDFB7\uD83C\uDF90";
    }

}
