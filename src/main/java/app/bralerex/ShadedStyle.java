/*
 * Prefixes each letter with U+2591, keeping separate 26-entry lowercase and uppercase tables in
 * alphabet order, plus a fixed preview.
 */
package app.bralerex;

import app.TextStyle;

public final class ShadedStyle implements TextStyle {

    /**
     * Each entry is two chars, U+2591 then the ASCII letter, so the marker comes before the
     * letter.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\u2591a", "\u2591b", "\u2591c", "\u2591d", "\u2591e",
        "\u2591f", "\u2591g", "\u2591h", "\u2591i", "\u2591j",
        "\u2591k", "\u2591l", "\u2591m", "\u2591n", "\u2591o",
        "\u2591p", "\u2591q", "\u2591r", "\u2591s", "\u2591t",
        "\u2591u", "\u2591v", "\u2591w", "\u2591x", "\u2591y",
        "\u2591z"
    };

    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "\u2591A", "\u2591B", "\u2591C", "\u2591D", "\u2591E",
        "\u2591F", "\u2591G", "\u2591H", "\u2591I", "\u2591J",
        "\u2591K", "\u2591L", "\u2591M", "\u2591N", "\u2591O",
        "\u2591P", "\u2591Q", "\u2591R", "\u2591S", "\u2591T",
        "\u2591U", "\u2591V", "\u2591W", "\u2591X", "\u2591Y",
        "\u2591Z"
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
        // The preview mixes uppercase and lowercase entries and ends with one more U+2591 after
        // the last letter.
        return "\u2591D\u2591o\u2591t\u2591t\u2591y\u2591J\u2591o\u2591i\u2591n\u2591e\u2591r\u2591";
    }

}
