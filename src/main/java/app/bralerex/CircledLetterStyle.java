/*
 * Supplies one shared table of 26 circled-letter strings as both the lowercase and uppercase
 * mapping of a TextStyle, plus a fixed preview string.
 */
package app.bralerex;

import app.TextStyle;

public final class CircledLetterStyle implements TextStyle {

    /**
     * Each entry is one BMP code point followed by U+FE0E, the text-presentation variation
     * selector, so each entry is two chars long.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\u24B6\uFE0E", "\u24B7\uFE0E", "\u24B8\uFE0E", "\u24B9\uFE0E", "\u24BA\uFE0E",
        "\u24BB\uFE0E", "\u24BC\uFE0E", "\u24BD\uFE0E", "\u24BE\uFE0E", "\u24BF\uFE0E",
        "\u24C0\uFE0E", "\u24C1\uFE0E", "\u24C2\uFE0E", "\u24C3\uFE0E", "\u24C4\uFE0E",
        "\u24C5\uFE0E", "\u24C6\uFE0E", "\u24C7\uFE0E", "\u24C8\uFE0E", "\u24C9\uFE0E",
        "\u24CA\uFE0E", "\u24CB\uFE0E", "\u24CC\uFE0E", "\u24CD\uFE0E", "\u24CE\uFE0E",
        "\u24CF\uFE0E"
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
        // Unlike the table entries, these preview characters carry no U+FE0E selector.
        return "\u24B8\u24BE\u24C7\u24B8\u24C1\u24BA\u24C8";
    }

}
