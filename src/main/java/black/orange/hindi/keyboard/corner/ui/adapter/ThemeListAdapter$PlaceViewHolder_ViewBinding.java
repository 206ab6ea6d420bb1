/*
 * Binds the five views of a ThemeListAdapter row: both preview images, the selection tick, the
 * delete icon and the delete check box. ButterKnife.bind calls it once per holder, and any missing
 * id throws naming the field.
 */
package black.orange.hindi.keyboard.corner.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import black.orange.hindi.keyboard.corner.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ThemeListAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
    public ThemeListAdapter$PlaceViewHolder_ViewBinding(ThemeListAdapter.PlaceViewHolder holder, View source) {
        holder.iv_theme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'iv_theme'", ImageView.class);
        holder.iv_theme_keyboard = Utils.findRequiredViewAsType(source, R.id.iv_theme_keyboard, "field 'iv_theme_keyboard'", ImageView.class);
        holder.iv_theme_selected = Utils.findRequiredViewAsType(source, R.id.iv_theme_selected, "field 'iv_theme_selected'", ImageView.class);
        holder.iv_theme_delete = Utils.findRequiredViewAsType(source, R.id.iv_theme_delete, "field 'iv_theme_delete'", ImageView.class);
        holder.checkBoxDelete = Utils.findRequiredViewAsType(source, R.id.checkBoxDelete, "field 'checkBoxDelete'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Bound fields are left as they are.
    }
}
