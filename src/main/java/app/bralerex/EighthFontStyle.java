package app.bralerex;

import app.TextStyle;

/**
 * Maps letters to Mathematical Double-Struck, capitals from U+1D538 and small letters from
 * U+1D552. The capitals that block leaves out (C, H, N, P, Q, R, Z) come from Letterlike Symbols.
 */
public final class EighthFontStyle implements TextStyle {

    /**
     * Lowercase table with entries a to z.
     */
    private static final CharSequence[] charSequences = new CharSequence[]{
        "\uD835\uDD52", "\uD835\uDD53", "\uD835\uDD54", "\uD835\uDD55", "\uD835\uDD56",
        "\uD835\uDD57", "\uD835\uDD58", "\uD835\uDD59", "\uD835\uDD5A", "\uD835\uDD5B",
        "\uD835\uDD5C", "\uD835\uDD5D", "\uD835\uDD5E", "\uD835\uDD5F", "\uD835\uDD60",
        "\uD835\uDD61", "\uD835\uDD62", "\uD835\uDD63", "\uD835\uDD64", "\uD835\uDD65",
        "\uD835\uDD66", "\uD835\uDD67", "\uD835\uDD68", "\uD835\uDD69", "\uD835\uDD6A",
        "\uD835\uDD6B"
    };

    /**
     * Uppercase table, index-aligned with the lowercase one so each letter keeps its position.
     */
    private static final CharSequence[] charSequencesUpper = new CharSequence[]{
        "\uD835\uDD38", "\uD835\uDD39", "\u2102", "\uD835\uDD3B", "\uD835\uDD3C",
        "\uD835\uDD3D", "\uD835\uDD3E", "\u210D", "\uD835\uDD40", "\uD835\uDD41",
        "\uD835\uDD42", "\uD835\uDD43", "\uD835\uDD44", "\u2115", "\uD835\uDD46",
        "\u2119", "\u211A", "\u211D", "\uD835\uDD4A", "\uD835\uDD4B",
        "\uD835\uDD4C", "\uD835\uDD4D", "\uD835\uDD4E", "\uD835\uDD4F", "\uD835\uDD50",
        "\u2124"
    };


    /**
     * Returns a copy on each call; editing it leaves the shared table unchanged. Every small
     * letter is a two-char surrogate pair.
     */
    @Override
    public CharSequence[] getLowercase() {
        return charSequences.clone();
    }

    /**
     * Not every entry is two chars: the seven Letterlike capitals are one, so offsets in converted
     * text can't be found by doubling the letter count.
     */
    @Override
    public CharSequence[] getUppercase() {
        return charSequencesUpper.clone();
    }

    /**
     * All six letters come from the two-char block, so the sample is 12 chars for 6 letters.
     */
    @Override
    public String getSample() {
        // "Double" written in the table's letters.
        return "\uD835\uDD3B\uD835\uDD60\uD835\uDD66\uD835\uDD53\uD835\uDD5D\uD835\uDD56";
    }

}
