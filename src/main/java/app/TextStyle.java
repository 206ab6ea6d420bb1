package app;

/**
 * A font style for the letter keys: one entry per letter, index 0 for 'a' to 25 for 'z', for
 * lower and upper case, and a sample word shown on the style's font button.
 */
public interface TextStyle {

    /**
     * Must have 26 entries in alphabet order, so 'c' maps to index 2.
     */
    CharSequence[] getLowercase();

    CharSequence[] getUppercase();

    String getSample();

}
