/*
 * Shows the built-in themes in a RecyclerView, one row per DefaultTheme, with both preview images
 * taken from drawable resource ids. On every bind, each row reads the keyboard preferences to
 * decide whether it shows the applied-theme tick. Edit mode controls only whether the per-row
 * delete check box is visible. A tap on a row hands this adapter and the row's position to
 * ThemeApplyListener, which acts on the theme.
 */
package black.orange.hindi.keyboard.corner.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.bean.DefaultTheme;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.keyboard.settings.click.ThemeApplyListener;

import app.theme.storage.ThemeStore;

import java.util.List;

public class DefaultThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<DefaultTheme> themes;
    /**
     * Read only in onBindViewHolder, so rows that are already bound keep their check box
     * visibility until they are bound again.
     */
    public boolean editMode;

    public DefaultThemeListAdapter(Context context, List<DefaultTheme> themes, ItemListener listener, boolean editMode) {
        this.context = context;
        this.themes = themes;
        new ThemeStore(context);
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

        // The delete icon is never shown by this adapter; deletion is marked through the check box
        // instead.
        placeViewHolder.iv_theme_delete.setVisibility(View.GONE);
        // Holders are recycled, so the box is set to this theme's own mark.
        placeViewHolder.checkBoxDelete.setChecked(themes.get(position).isSelected());

        // Both branches set visibility because a recycled holder keeps whatever state its previous
        // row left behind.
        if (editMode) {
            placeViewHolder.checkBoxDelete.setVisibility(View.VISIBLE);
        } else {
            placeViewHolder.checkBoxDelete.setVisibility(View.GONE);
        }

        placeViewHolder.iv_theme.setImageResource(themes.get(position).getBgImage());
        placeViewHolder.iv_theme_keyboard.setImageResource(themes.get(position).getBgImageKeyboard());

        // The preferences are read on each bind rather than cached, so rebinding rows picks up a
        // newly applied theme. Missing keys yield bgSetNo 0 and isBgDefault false, which ticks no
        // row here.
        SharedPreferences prefs = context.getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        placeViewHolder.iv_theme_selected.bringToFront();
        int bgSetNo = prefs.getInt("bgSetNo", 0);
        boolean isBgDefault = prefs.getBoolean("isBgDefault", false);
        // A row is ticked only when the applied theme is a built-in one and its id matches. For
        // example, isBgDefault true and bgSetNo 3 ticks only the theme whose getThemeId() is 3.
        // ThemeListAdapter uses the opposite isBgDefault test for custom themes.
        if (isBgDefault && bgSetNo == themes.get(position).getThemeId()) {
            placeViewHolder.iv_theme_selected.bringToFront();
            placeViewHolder.iv_theme_selected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tick's space in the layout, so rows do not
            // shift when it appears.
            placeViewHolder.iv_theme_selected.setVisibility(View.INVISIBLE);
        }
        // The position is captured at bind time. If the list changes without the row being
        // rebound, the listener keeps the old index.
        placeViewHolder.itemView.setOnClickListener(new ThemeApplyListener(this, position));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.theme_list_item, viewGroup, false);

        return new PlaceViewHolder(itemView);
    }

    public interface ItemListener {
    }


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
            // Fills the @BindView fields through the matching _ViewBinding class. This must happen
            // here, before onBindViewHolder touches any of them.
            ButterKnife.bind(this, itemView);
        }
    }


}
