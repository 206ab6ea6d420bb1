/*
 * Supplies a symbol-based text style in which one 26-entry table serves both lowercase and
 * uppercase, so input case has no effect on the output. The table mixes escaped and literal
 * characters.
 */
package app.bralerex;

import app.TextStyle;

public final class SymbolStyle implements TextStyle {
  @Override
  public CharSequence[] getLowercase() {
    return new CharSequence[] {
      "\uA34F", "\u266D", "\u263E", "\u25D7", "\u20AC", "Ϝ", "❡", "♄", "♗", "♪", "ϰ", "↳", "♔",
      "♫", "⊙", "ρ", "☭", "\u2608", "ⓢ", "☂", "☋", "✓", "ω", "⌘", "☿", "☡"
    };
  }

  @Override
  public CharSequence[] getUppercase() {
    return new CharSequence[] {
      "\uA34F", "\u266D", "\u263E", "\u25D7", "\u20AC", "Ϝ", "❡", "♄", "♗", "♪", "ϰ", "↳", "♔",
      "♫", "⊙", "ρ", "☭", "\u2608", "ⓢ", "☂", "☋", "✓", "ω", "⌘", "☿", "☡"
    };
  }

  @Override
  public String getSample() {
    return "\u24E2\u263F\u2654\u266D\u2299\u21B3\u24E2";
  }
}
