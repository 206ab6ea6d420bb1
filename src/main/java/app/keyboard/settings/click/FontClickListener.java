/*
 * Click handler for one row of the font list: it saves the row position as the chosen font, pushes
 * that style's lowercase and uppercase labels into the keyboard view and redraws every key, then
 * asks the adapter to rebind so the highlight moves to the new row.
 */
package app.keyboard.settings.click;

import android.view.View;

import app.TextStyle;
import black.orange.hindi.keyboard.corner.FancyKeyboard;

public class FontClickListener implements View.OnClickListener {

    public final FontListAdapter adapter;
    public final int position;

    public FontClickListener(FontListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.prefs.edit().putInt("SelectedFont", position).apply();
        TextStyle style = adapter.fonts.get(position);
        // The font listener is always the keyboard service
        FancyKeyboard fancyKeyboard = (FancyKeyboard) adapter.listener;
        fancyKeyboard.keyboardView.normalLabels = style.getLowercase();
        fancyKeyboard.keyboardView.shiftedLabels = style.getUppercase();
        fancyKeyboard.keyboardView.invalidateAllKeys();
        adapter.notifyDataSetChanged();
    }

}
