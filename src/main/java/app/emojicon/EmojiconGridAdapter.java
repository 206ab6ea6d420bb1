/*
 * Adapts an array or list of EmojiHelper items to grid cells, each a TextView showing the item's
 * emoji text. Cells are reused through a ViewHolder stored in the view tag, and each tap is
 * forwarded with its item to onEmojiClickListener.
 */
package app.emojicon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import black.orange.hindi.keyboard.corner.R;

import app.emoji.EmojiHelper;

import java.util.List;

public class EmojiconGridAdapter extends ArrayAdapter<EmojiHelper> {
    /**
     * Has to be set before any cell is tapped, since the tap handler calls it with no null check.
     */
    public EmojiconGridPage.OnEmojiconSelectedListener onEmojiClickListener;

    public class ViewHolder {
        public TextView icon;
    }

    public EmojiconGridAdapter(Context context, EmojiHelper[] emojiHelperArr) {
        super(context, R.layout.emojicon_item, emojiHelperArr);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A null view means nothing to recycle, so a cell is inflated and its TextView cached in
        // the tag for reuse.
        if (view == null) {
            view = View.inflate(getContext(), R.layout.emojicon_item, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.icon = view.findViewById(R.id.emojicon_icon);
            view.setTag(viewHolder);
        }
        
        ((ViewHolder) view.getTag()).icon.setText(getItem(position).emoji);
        
        ((ViewHolder) view.getTag()).icon.setOnClickListener(new View.OnClickListener() {
            // The listener is replaced on every bind, so a recycled cell reports the item at its
            // current position.
            @Override
            public void onClick(View v) {
                onEmojiClickListener.onEmojiconSelected(getItem(position));
            }
        });
        return view;
    }

    public EmojiconGridAdapter(Context context, List<EmojiHelper> list) {
        super(context, R.layout.emojicon_item, list);
    }
}
