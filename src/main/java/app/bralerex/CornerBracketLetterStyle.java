/*
 * Supplies a text style that wraps each Latin letter in a pair of corner brackets. It returns one
 * 26-entry table for lowercase, one for uppercase, and a fixed preview string.
 */
package app.bralerex;

import app.TextStyle;

public final class CornerBracketLetterStyle implements TextStyle {

  @Override
  public CharSequence[] getLowercase() {
    // Index n holds the bracketed form of the nth letter, so 'c' at index 2 becomes 『c』. A new
    // array is built on every call.
    return new CharSequence[] {
      "『a』", "『b』", "『c』", "『d』", "『e』", "『f』", "『g』", "『h』", "『i』", "『j』",
      "『k』", "『l』", "『m』", "『n』", "『o』", "『p』", "『q』", "『r』", "『s』", "『t』",
      "『u』", "『v』", "『w』", "『x』", "『y』", "『z』"
    };
  }

  @Override
  public CharSequence[] getUppercase() {
    return new CharSequence[] {
      "『A』", "『B』", "『C』", "『D』", "『E』", "『F』", "『G』", "『H』", "『I』", "『J』",
      "『K』", "『L』", "『M』", "『N』", "『O』", "『P』", "『Q』", "『R』", "『S』", "『T』",
      "『U』", "『V』", "『W』", "『X』", "『Y』", "『Z』"
    };
  }

  @Override
  public String getSample() {
    return "『B』『r』『a』『c』『k』『e』『t』";
  }
}
