package black.orange.hindi.keyboard.corner.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import black.orange.hindi.keyboard.corner.R;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import e.b.a;

/**
 * Binds the four views by id; each call is given the field name for its error message when a view
 * is missing or of the wrong type.
 */
public class CustomFragment_ViewBinding implements Unbinder {
    public CustomFragment_ViewBinding(CustomFragment target, View source) {
        target.btn_delete = a.a(source, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
        target.iv_noTheme = a.a(source, R.id.iv_noTheme, "field 'iv_noTheme'", ImageView.class);
        target.fab_create = a.a(source, R.id.fab_create, "field 'fab_create'", FloatingActionButton.class);
        target.rv_theme = a.a(source, R.id.rv_theme, "field 'rv_theme'", RecyclerView.class);
    }
}
