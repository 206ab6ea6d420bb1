/*
 * Color-slider listener that applies the picked color to the keys of the keyboard preview. It
 * records the color in activity.textColor, sets it as the text color on each key Button, and
 * applies it as a tint on each key ImageButton.
 */
package app.ui.handlers;

import android.widget.Button;
import android.widget.ImageButton;

import black.orange.hindi.keyboard.corner.ui.activity.CreateThemeActivity;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class ThemeButtonColorListener implements ColorSeekBar.OnColorChangeListener {

  public final CreateThemeActivity activity;

  public ThemeButtonColorListener(CreateThemeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
    activity.textColor = color;
    for (Button button : activity.keyButtons) {
      button.setTextColor(color);
    }
    for (ImageButton imageButton : activity.keyImageButtons) {
      // setColorFilter tints the image, so icon keys follow the same color as text keys.
      imageButton.setColorFilter(color);
    }
  }
}
