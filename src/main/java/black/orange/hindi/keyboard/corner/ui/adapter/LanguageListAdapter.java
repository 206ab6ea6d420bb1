/*
 * Lists keyboard language names from a String array, one row each. The row whose index equals the
 * stored "keyboardLang" preference is highlighted in blue with its marker shown. A tap on a row
 * passes this adapter and the row's position to LanguageClickListener.
 */
package black.orange.hindi.keyboard.corner.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import black.orange.hindi.keyboard.corner.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.keyboard.settings.click.LanguageClickListener;

import java.util.ArrayList;

public class LanguageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemListener listener;
    public String[] languages;

    public Context context;

    public LanguageListAdapter(Context context, String[] languages, ItemListener listener) {
        this.context = context;
        this.languages = languages;
        new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return languages.length;
    }


    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
        SharedPreferences prefs = context.getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        // The preference stores a row index, not a name, so it stays meaningful only while the
        // languages array keeps its order. For example, keyboardLang 2 highlights the third entry.
        // When the key is unset the default 0 highlights the first row.
        int prefLang = prefs.getInt("keyboardLang", 0);
        if (position == prefLang) {
            placeViewHolder.iv_default.setVisibility(View.VISIBLE);
            placeViewHolder.tv_language.setTextColor(context.getResources().getColor(R.color.colorBLue));
        } else {
            // The marker and the text colour are reset on every non-selected row because a
            // recycled holder may still carry the blue highlight.
            placeViewHolder.iv_default.setVisibility(View.GONE);
            placeViewHolder.tv_language.setTextColor(Color.BLACK);
        }
        placeViewHolder.tv_language.setText(languages[position]);
        // Carries the bound position, so the click handler can index languages or store that
        // position as the new preference.
        placeViewHolder.itemView.setOnClickListener(new LanguageClickListener(this, position));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.language_list_item, viewGroup, false);

        return new PlaceViewHolder(itemView);
    }

    public interface ItemListener {
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_language)
        public TextView tv_language;
        @BindView(R.id.iv_default)
        public ImageView iv_default;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
