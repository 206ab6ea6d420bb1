/*
 * Color-slider listener for the theme background. While no background bitmap is set, it stores the
 * color as defaultColor, paints the frame with it and clears the image view.
 */
package app.ui.handlers;

import black.orange.hindi.keyboard.corner.ui.activity.CreateThemeActivity;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class ThemeColorChangeListener implements ColorSeekBar.OnColorChangeListener {
  public final CreateThemeActivity activity;

  public ThemeColorChangeListener(CreateThemeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
    // The plain color only applies while no background image is chosen.
    if (activity.bgBitmap == null) {
      // ThemeResetListener restores this value, so a reset returns to the last slider color rather
      // than a fixed default.
      activity.defaultColor = color;
      activity.fm_bg.setBackgroundColor(color);
      // Clearing the image keeps an old picture from covering the new background color.
      activity.iv_bg.setImageBitmap(null);
    }
  }
}
