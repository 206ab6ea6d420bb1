/*
 * Dialog button handler that drops the chosen background image and returns CreateThemeActivity to
 * plain-color mode.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import black.orange.hindi.keyboard.corner.ui.activity.CreateThemeActivity;

public final class ThemeResetListener implements DialogInterface.OnClickListener {

    public final CreateThemeActivity owner;

    public ThemeResetListener(CreateThemeActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CreateThemeActivity owner = this.owner;
        owner.colorSlider.setEnabled(true);
        // defaultColor holds the last slider color, so a color picked before an image was set is
        // the one restored here.
        owner.fm_bg.setBackgroundColor(owner.defaultColor);
        owner.iv_bg.setImageBitmap(null);
        // With bgBitmap null, ThemeColorChangeListener again applies slider colors to the
        // background.
        owner.bgBitmap = null;
        dialog.cancel();
    }
}
