/*
 * Binds the single key image view of a KeyBackgroundListAdapter row to its holder field, once,
 * when ButterKnife.bind runs in the holder's constructor.
 */
package black.orange.hindi.keyboard.corner.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import black.orange.hindi.keyboard.corner.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class KeyBackgroundListAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
    public KeyBackgroundListAdapter$PlaceViewHolder_ViewBinding(KeyBackgroundListAdapter.PlaceViewHolder holder, View source) {
        holder.iv_key = Utils.findRequiredViewAsType(source, R.id.iv_key, "field 'iv_key'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Bound fields are left as they are.
    }
}
