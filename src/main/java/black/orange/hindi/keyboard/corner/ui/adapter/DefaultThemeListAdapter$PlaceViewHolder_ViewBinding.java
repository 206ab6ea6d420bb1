/*
 * Binds the five views of one theme row to the fields of a
 * DefaultThemeListAdapter.PlaceViewHolder. ButterKnife.bind in the holder's constructor finds this
 * class by its name and calls the constructor below, so the id lookups run once, when each row
 * view is created.
 */
package black.orange.hindi.keyboard.corner.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import black.orange.hindi.keyboard.corner.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DefaultThemeListAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup searches the row's view tree for the id. If the view is absent or of another
     * type it throws, and the quoted string names the field in the error.
     */
    public DefaultThemeListAdapter$PlaceViewHolder_ViewBinding(DefaultThemeListAdapter.PlaceViewHolder holder, View source) {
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
