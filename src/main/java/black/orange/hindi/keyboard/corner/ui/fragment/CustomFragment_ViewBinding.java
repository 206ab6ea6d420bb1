/*
 * Fills CustomFragment's four bound view fields by id from the inflated layout when
 * ButterKnife.bind runs. findRequiredViewAsType fails when a view is missing or has another type,
 * so the layout ids and widget types must match these.
 */
package black.orange.hindi.keyboard.corner.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import black.orange.hindi.keyboard.corner.R;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class CustomFragment_ViewBinding implements Unbinder {
    public CustomFragment_ViewBinding(CustomFragment target, View source) {
        // The string names the field in the error raised when the view cannot be found or cast.
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
        target.iv_noTheme = Utils.findRequiredViewAsType(source, R.id.iv_noTheme, "field 'iv_noTheme'", ImageView.class);
        target.fab_create = Utils.findRequiredViewAsType(source, R.id.fab_create, "field 'fab_create'", FloatingActionButton.class);
        target.rv_theme = Utils.findRequiredViewAsType(source, R.id.rv_theme, "field 'rv_theme'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Bound fields are left as they are.
    }
}
