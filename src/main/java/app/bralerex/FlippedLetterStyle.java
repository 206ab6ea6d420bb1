/*
 * Supplies a text style whose lowercase and uppercase tables are identical, so letter case is lost
 * in the output. Each table holds 36 entries, ten more than the alphabet, and some entries are two
 * characters long.
 */
package app.bralerex;

import app.TextStyle;

public final class FlippedLetterStyle implements TextStyle {

  @Override
  public CharSequence[] getLowercase() {
    return new CharSequence[] {
      "\u0250", "q", "\u0254", "p", "\u01DD", "\u025F", "\u0183", "\u0265", "\u1D09", "\u027E",
      "\u029E", "l", "\u026F", "u", "o", "d", "b", "\u0279", "s", "\u0287", "n", "\u028C",
      "\u028D", "x", "\u028E", "z", "\u0131", "\u0183\u0306", "n\u0324", "\u0250\u0325",
      "n\u0330", "\u0254\u0351", "\u01DD\u0324", "s\u0327", "o\u0324", "\u0250\u0324"
    };
  }

  @Override
  public CharSequence[] getUppercase() {
    // Same contents as the lowercase table, so an uppercase and a lowercase input letter map to
    // the same entry.
    return new CharSequence[] {
      "\u0250", "q", "\u0254", "p", "\u01DD", "\u025F", "\u0183", "\u0265", "\u1D09", "\u027E",
      "\u029E", "l", "\u026F", "u", "o", "d", "b", "\u0279", "s", "\u0287", "n", "\u028C",
      "\u028D", "x", "\u028E", "z", "\u0131", "\u0183\u0306", "n\u0324", "\u0250\u0325",
      "n\u0330", "\u0254\u0351", "\u01DD\u0324", "s\u0327", "o\u0324", "\u0250\u0324"
    };
  }

  @Override
  public String getSample() {
    return "u\u028Dop \u01ddp\u1D09sdn";
  }
}
