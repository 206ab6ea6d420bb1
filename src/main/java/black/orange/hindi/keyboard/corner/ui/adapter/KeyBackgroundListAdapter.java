/*
 * Lists key background images, one row per drawable resource id in keyImages, so the row count is
 * the array length. Binding sets the image and attaches a KeyBackgroundClickListener carrying this
 * adapter and the row's position. Through the adapter, that listener can reach the public
 * keyImages array and the ItemListener passed in at construction.
 */
package black.orange.hindi.keyboard.corner.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import black.orange.hindi.keyboard.corner.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.keyboard.settings.click.KeyBackgroundClickListener;

import java.util.ArrayList;

public class KeyBackgroundListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemListener listener;
    /**
     * Drawable resource ids; the adapter position is used directly as the array index.
     */
    public int[] keyImages;

    public KeyBackgroundListAdapter(Context context, int[] keyImages, ItemListener listener) {
        this.keyImages = keyImages;
        new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return keyImages.length;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
        placeViewHolder.iv_key.setImageResource(keyImages[position]);
        // A new listener is created on every bind, so a recycled row always reports its current
        // position rather than its previous one.
        placeViewHolder.itemView.setOnClickListener(new KeyBackgroundClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.key_background_list_item, viewGroup, false);
        return new PlaceViewHolder(itemView);
    }

    public interface ItemListener {
        /**
         * showStatus and itemResId are supplied by whoever calls this, which is not this adapter
         * itself.
         */
        void onVisibilityChanged(boolean showStatus, int itemResId);
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_key)
        public ImageView iv_key;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
