/*
 * Binds the language name text and the default-marker image of a LanguageListAdapter row to its
 * holder, throwing if either id is missing from the inflated layout.
 */
package black.orange.hindi.keyboard.corner.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import black.orange.hindi.keyboard.corner.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class LanguageListAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
    public LanguageListAdapter$PlaceViewHolder_ViewBinding(LanguageListAdapter.PlaceViewHolder holder, View source) {
        holder.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
        holder.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Bound fields are left as they are.
    }
}
