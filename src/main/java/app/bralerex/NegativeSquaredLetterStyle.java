/*
 * Supplies a text style in which lowercase and uppercase share one 26-entry table, so case is
 * dropped. Each entry is a supplementary code point, written as a surrogate pair, followed by one
 * more character.
 */
package app.bralerex;

import app.TextStyle;

public final class NegativeSquaredLetterStyle implements TextStyle {

  @Override
  public CharSequence[] getLowercase() {
    // Each entry has length 3 as a CharSequence: two surrogate chars plus the trailing char. Code
    // that treats an entry as a single char, or splits it by index, will cut it apart.
    return new CharSequence[] {
      "\uD83C\uDD70\uFE0E", "\uD83C\uDD71\uFE0E", "\uD83C\uDD72\uFE0E", "\uD83C\uDD73\uFE0E",
      "\uD83C\uDD74\uFE0E", "\uD83C\uDD75\uFE0E", "\uD83C\uDD76\uFE0E", "\uD83C\uDD77\uFE0E",
      "\uD83C\uDD78\uFE0E", "\uD83C\uDD79\uFE0E", "\uD83C\uDD7A\uFE0E", "\uD83C\uDD7B\uFE0E",
      "\uD83C\uDD7C\uFE0E", "\uD83C\uDD7D\uFE0E", "\uD83C\uDD7E\uFE0E", "\uD83C\uDD7F\uFE0E",
      "\uD83C\uDD80\uFE0E", "\uD83C\uDD81\uFE0E", "\uD83C\uDD82\uFE0E", "\uD83C\uDD83\uFE0E",
      "\uD83C\uDD84\uFE0E", "\uD83C\uDD85\uFE0E", "\uD83C\uDD86\uFE0E", "\uD83C\uDD87\uFE0E",
      "\uD83C\uDD88\uFE0E", "\uD83C\uDD89\uFE0E"
    };
  }

  @Override
  public CharSequence[] getUppercase() {
    // Identical to the lowercase table. A fresh array is created on each call, so a caller may
    // alter the returned array without affecting later calls.
    return new CharSequence[] {
      "\uD83C\uDD70\uFE0E", "\uD83C\uDD71\uFE0E", "\uD83C\uDD72\uFE0E", "\uD83C\uDD73\uFE0E",
      "\uD83C\uDD74\uFE0E", "\uD83C\uDD75\uFE0E", "\uD83C\uDD76\uFE0E", "\uD83C\uDD77\uFE0E",
      "\uD83C\uDD78\uFE0E", "\uD83C\uDD79\uFE0E", "\uD83C\uDD7A\uFE0E", "\uD83C\uDD7B\uFE0E",
      "\uD83C\uDD7C\uFE0E", "\uD83C\uDD7D\uFE0E", "\uD83C\uDD7E\uFE0E", "\uD83C\uDD7F\uFE0E",
      "\uD83C\uDD80\uFE0E", "\uD83C\uDD81\uFE0E", "\uD83C\uDD82\uFE0E", "\uD83C\uDD83\uFE0E",
      "\uD83C\uDD84\uFE0E", "\uD83C\uDD85\uFE0E", "\uD83C\uDD86\uFE0E", "\uD83C\uDD87\uFE0E",
      "\uD83C\uDD88\uFE0E", "\uD83C\uDD89\uFE0E"
    };
  }

  @Override
  public String getSample() {
    return "\uD83C\uDD82\uD83C\uDD80\uD83C\uDD84\uD83C\uDD70\uFE0E\uD83C\uDD81\uD83C\uDD74\uD83C\uDD82";
  }
}
