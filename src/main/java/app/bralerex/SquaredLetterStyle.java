/*
 * Returns a 26-entry table of squared letters as both case mappings of a TextStyle, plus a fixed
 * preview built from the same entries.
 */
package app.bralerex;

import app.TextStyle;

public final class SquaredLetterStyle implements TextStyle {

  @Override
  public CharSequence[] getLowercase() {
    // No static table exists here, so each call allocates a fresh array and needs no clone.
    return new CharSequence[] {
      "\uD83C\uDD30", "\uD83C\uDD31", "\uD83C\uDD32", "\uD83C\uDD33", "\uD83C\uDD34",
      "\uD83C\uDD35", "\uD83C\uDD36", "\uD83C\uDD37", "\uD83C\uDD38", "\uD83C\uDD39",
      "\uD83C\uDD3A", "\uD83C\uDD3B", "\uD83C\uDD3C", "\uD83C\uDD3D", "\uD83C\uDD3E",
      "\uD83C\uDD3F", "\uD83C\uDD40", "\uD83C\uDD41", "\uD83C\uDD42", "\uD83C\uDD43",
      "\uD83C\uDD44", "\uD83C\uDD45", "\uD83C\uDD46", "\uD83C\uDD47", "\uD83C\uDD48",
      "\uD83C\uDD49"
    };
  }

  @Override
  public CharSequence[] getUppercase() {
    // This list repeats the lowercase one entry for entry, so editing one without the other makes
    // the cases diverge. Each entry is one surrogate pair whose low half rises by one per index,
    // so every entry is two chars.
    return new CharSequence[] {
      "\uD83C\uDD30", "\uD83C\uDD31", "\uD83C\uDD32", "\uD83C\uDD33", "\uD83C\uDD34",
      "\uD83C\uDD35", "\uD83C\uDD36", "\uD83C\uDD37", "\uD83C\uDD38", "\uD83C\uDD39",
      "\uD83C\uDD3A", "\uD83C\uDD3B", "\uD83C\uDD3C", "\uD83C\uDD3D", "\uD83C\uDD3E",
      "\uD83C\uDD3F", "\uD83C\uDD40", "\uD83C\uDD41", "\uD83C\uDD42", "\uD83C\uDD43",
      "\uD83C\uDD44", "\uD83C\uDD45", "\uD83C\uDD46", "\uD83C\uDD47", "\uD83C\uDD48",
      "\uD83C\uDD49"
    };
  }

  @Override
  public String getSample() {
    return "\uD83C\uDD42\uD83C\uDD40\uD83C\uDD44\uD83C\uDD30\uD83C\uDD41\uD83C\uDD34\uD83C\uDD42";
  }
}
