/*
 * Toggles a custom theme's delete selection when its checkbox changes, but only while the adapter
 * is in edit mode; outside edit mode the change is ignored. The new state comes from the theme's
 * isSelected flag rather than from isChecked, and the checkbox, the flag and the delete icon are
 * set together so they match.
 */
package app.keyboard.settings.click;

import android.view.View;
import android.widget.CompoundButton;

import black.orange.hindi.keyboard.corner.ui.adapter.ThemeListAdapter;

public class ThemeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ThemeListAdapter adapter;

    public final int position;

    public final ThemeListAdapter.PlaceViewHolder holder;

    public ThemeCheckListener(ThemeListAdapter adapter, int position, ThemeListAdapter.PlaceViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(adapter.editMode){
            if (adapter.themes.get(position).isSelected()) {
                holder.checkBoxDelete.setChecked(false);
                adapter.themes.get(position).setSelected(false);
                holder.iv_theme_delete.setVisibility(View.GONE);
            } else {
                holder.iv_theme_delete.setVisibility(View.VISIBLE);
                holder.checkBoxDelete.setChecked(true);
                adapter.themes.get(position).setSelected(true);
            }
        }
    }
}
