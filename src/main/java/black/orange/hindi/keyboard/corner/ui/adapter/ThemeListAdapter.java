/*
 * Shows user-made themes, one row per Theme, loading both preview images from URI strings. Each
 * bind resets the recycled row's delete check box and icon, then marks the applied theme using the
 * same preferences as DefaultThemeListAdapter but with the opposite isBgDefault test. Bind order
 * matters: the old check-change listener is removed before the box is set, and new listeners are
 * attached only afterwards. The check box and row click each get this adapter, the position and
 * the holder, so their handlers can update the theme and the row's views.
 */
package black.orange.hindi.keyboard.corner.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.bean.Theme;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.keyboard.settings.click.ThemeCheckListener;
import app.keyboard.settings.click.ThemeClickListener;

import app.theme.storage.ThemeStore;

import java.util.List;

public class ThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ItemListener listener;
    public Context context;
    public List<Theme> themes;
    /**
     * Fixed at construction; it decides only whether the check boxes are visible when a row is
     * bound.
     */
    public boolean editMode;

    public ThemeListAdapter(Context context, List<Theme> themes, ItemListener listener, boolean editMode) {
        this.context = context;
        this.themes = themes;
        new ThemeStore(context);
        this.listener = listener;
        this.editMode = editMode;

    }

    @Override
    public int getItemCount() {
        return themes.size();
    }


    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;

        placeViewHolder.iv_theme_delete.setVisibility(View.GONE);
        // A recycled holder may still carry another row's tick and listener: the listener is taken
        // off before the box shows this theme's own mark, so the other row's theme keeps its mark.
        placeViewHolder.checkBoxDelete.setOnCheckedChangeListener(null);
        placeViewHolder.checkBoxDelete.setChecked(themes.get(position).isSelected());

        if (editMode) {
            placeViewHolder.checkBoxDelete.setVisibility(View.VISIBLE);
        } else {
            placeViewHolder.checkBoxDelete.setVisibility(View.GONE);
        }

        // Theme stores its images as strings, which are parsed into URIs here; ImageView loads the
        // image itself from that URI.
        placeViewHolder.iv_theme.setImageURI(Uri.parse(themes.get(position).getBgImage()));
        placeViewHolder.iv_theme_keyboard.setImageURI(Uri.parse(themes.get(position).getBgImageKeyboard()));


        SharedPreferences prefs = context.getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        placeViewHolder.iv_theme_selected.bringToFront();
        boolean isBgDefault = prefs.getBoolean("isBgDefault", false);
        int bgSetNo = prefs.getInt("bgSetNo", 0);
        // Ticks a custom theme only when no built-in theme is applied and the ids match. For
        // example, isBgDefault false and bgSetNo 5 ticks the theme whose id is 5. With both keys
        // absent the defaults are false and 0, so a theme whose id is 0 is ticked.
        if (!isBgDefault && bgSetNo == themes.get(position).getThemeId()) {
            placeViewHolder.iv_theme_selected.bringToFront();
            placeViewHolder.iv_theme_selected.setVisibility(View.VISIBLE);
        } else {
            placeViewHolder.iv_theme_selected.setVisibility(View.INVISIBLE);
        }


        // setChecked above runs before this row's listener is attached, so it reports nothing.
        placeViewHolder.checkBoxDelete.setOnCheckedChangeListener(new ThemeCheckListener(this, position, placeViewHolder));
        // The holder is passed along with the position so the click handler can work on this row's
        // views, such as its check box or tick.
        placeViewHolder.itemView.setOnClickListener(new ThemeClickListener(this, position, placeViewHolder));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.theme_list_item, viewGroup, false);

        return new PlaceViewHolder(itemView);
    }

    public interface ItemListener {
    }

    /**
     * Inner (non-static) holder; the five fields stay null until ButterKnife.bind in the
     * constructor fills them.
     */
    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_theme)
        public ImageView iv_theme;
        @BindView(R.id.iv_theme_selected)
        public ImageView iv_theme_selected;
        @BindView(R.id.checkBoxDelete)
        public CheckBox checkBoxDelete;
        @BindView(R.id.iv_theme_keyboard)
        public ImageView iv_theme_keyboard;
        @BindView(R.id.iv_theme_delete)
        public ImageView iv_theme_delete;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
