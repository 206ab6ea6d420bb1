/*
 * Provides one 36-entry table of look-alike characters, shared by both cases, and a fixed preview.
 */
package app.bralerex;

import app.TextStyle;

public final class RunicStyle implements TextStyle {

    /**
     * Most of the last ten entries pair a base character with one combining mark; some slots stay
     * plain ASCII, and indexes 8 and 26 are both I.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\u15E9", "\u15F7", "\u1455", "\u15EA", "\u15F4",
        "\u15B4", "\u161C", "\u157C", "I", "\u148D",
        "K", "\u14AA", "\u15F0", "\u144E", "O",
        "\u146D", "\u146B", "\u1587", "\u054F", "T",
        "\u144C", "\u142F", "\u15EF", "\u166D", "Y",
        "\u1614", "I", "\u161C\u0306", "\u144C\u0308", "\u15E9\u030A",
        "\u144E\u0303", "\u1455\u0327", "\u15F4\u0308", "\u1515\u0327", "O\u0308",
        "\u15E9\u0308"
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
        return "\u1455O\u15F0I\u1455";
    }

}
