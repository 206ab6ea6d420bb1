/*
 * Supplies a text style that renders each letter as a five-char entry: an opening bracket, two
 * escaped characters, the letter itself and a closing bracket.
 */
package app.bralerex;

import app.TextStyle;

public final class UnderlinedBracketLetterStyle implements TextStyle {

  @Override
  public CharSequence[] getLowercase() {
    // Index n holds the nth letter, so 'd' at index 3 gives the bracket, the two escapes, d and
    // the closing bracket. Only the letter position changes between entries.
    return new CharSequence[] {
      "[\u0305\u0332a]", "[\u0305\u0332b]", "[\u0305\u0332c]", "[\u0305\u0332d]",
      "[\u0305\u0332e]", "[\u0305\u0332f]", "[\u0305\u0332g]", "[\u0305\u0332h]",
      "[\u0305\u0332i]", "[\u0305\u0332j]", "[\u0305\u0332k]", "[\u0305\u0332l]",
      "[\u0305\u0332m]", "[\u0305\u0332n]", "[\u0305\u0332o]", "[\u0305\u0332p]",
      "[\u0305\u0332q]", "[\u0305\u0332r]", "[\u0305\u0332s]", "[\u0305\u0332t]",
      "[\u0305\u0332u]", "[\u0305\u0332v]", "[\u0305\u0332w]", "[\u0305\u0332x]",
      "[\u0305\u0332y]", "[\u0305\u0332z]"
    };
  }

  @Override
  public CharSequence[] getUppercase() {
    // Unlike the flipped, squared and symbol styles, this table keeps case. It differs from the
    // lowercase table only in the letter, so 'D' yields the same pattern around D.
    return new CharSequence[] {
      "[\u0305\u0332A]", "[\u0305\u0332B]", "[\u0305\u0332C]", "[\u0305\u0332D]",
      "[\u0305\u0332E]", "[\u0305\u0332F]", "[\u0305\u0332G]", "[\u0305\u0332H]",
      "[\u0305\u0332I]", "[\u0305\u0332J]", "[\u0305\u0332K]", "[\u0305\u0332L]",
      "[\u0305\u0332M]", "[\u0305\u0332N]", "[\u0305\u0332O]", "[\u0305\u0332P]",
      "[\u0305\u0332Q]", "[\u0305\u0332R]", "[\u0305\u0332S]", "[\u0305\u0332T]",
      "[\u0305\u0332U]", "[\u0305\u0332V]", "[\u0305\u0332W]", "[\u0305\u0332X]",
      "[\u0305\u0332Y]", "[\u0305\u0332Z]"
    };
  }

  @Override
  public String getSample() {
    return "[\u0305\u0332W][\u0305\u0332e][\u0305\u0332i][\u0305\u0332r][\u0305\u0332d][\u0305\u0332B][\u0305\u0332o][\u0305\u0332x]";
  }
}
