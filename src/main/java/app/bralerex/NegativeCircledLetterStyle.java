/*
 * Gives one set of circled capital glyphs for both letter cases, so the shift state changes
 * nothing in this style.
 */
package app.bralerex;

import app.TextStyle;

/**
 * Maps letters to negative circled Latin capitals from U+1F150, each written as a surrogate pair.
 */
public final class NegativeCircledLetterStyle implements TextStyle {

    /**
     * Each of the 26 entries is three chars long: a surrogate pair followed by U+FE0E.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\uD83C\uDD50\uFE0E", "\uD83C\uDD51\uFE0E", "\uD83C\uDD52\uFE0E", "\uD83C\uDD53\uFE0E", "\uD83C\uDD54\uFE0E",
        "\uD83C\uDD55\uFE0E", "\uD83C\uDD56\uFE0E", "\uD83C\uDD57\uFE0E", "\uD83C\uDD58\uFE0E", "\uD83C\uDD59\uFE0E",
        "\uD83C\uDD5A\uFE0E", "\uD83C\uDD5B\uFE0E", "\uD83C\uDD5C\uFE0E", "\uD83C\uDD5D\uFE0E", "\uD83C\uDD5E\uFE0E",
        "\uD83C\uDD5F\uFE0E", "\uD83C\uDD60\uFE0E", "\uD83C\uDD61\uFE0E", "\uD83C\uDD62\uFE0E", "\uD83C\uDD63\uFE0E",
        "\uD83C\uDD64\uFE0E", "\uD83C\uDD65\uFE0E", "\uD83C\uDD66\uFE0E", "\uD83C\uDD67\uFE0E", "\uD83C\uDD68\uFE0E",
        "\uD83C\uDD69\uFE0E"
    };


    @Override
    public CharSequence[] getLowercase() {
        // Cloning lets callers change the returned array without touching the table that every
        // call shares.
        return charSequences.clone();
    }

    @Override
    public CharSequence[] getUppercase() {
        // This is the same array as in getLowercase, so capitals come out identical to small
        // letters.
        return charSequences.clone();
    }

    @Override
    public String getSample() {
        return "\uD83C\uDD52\uD83C\uDD58\uD83C\uDD61\uD83C\uDD52\uD83C\uDD5B\uD83C\uDD54\uD83C\uDD62";
    }

}
