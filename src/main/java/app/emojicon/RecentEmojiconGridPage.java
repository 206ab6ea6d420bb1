/*
 * Grid page of recently used emojis, backed by the shared RecentEmojiconStore. It also serves as a
 * pick listener: each picked emoji is moved to the front of the store and this page's grid is
 * refreshed.
 */
package app.emojicon;

import android.content.Context;
import android.widget.GridView;

import black.orange.hindi.keyboard.corner.R;

import app.emoji.EmojiHelper;

public class RecentEmojiconGridPage extends EmojiconGridPage implements EmojiconPickListener {
    public EmojiconGridAdapter recentAdapter;

    public RecentEmojiconGridPage(Context context, EmojiHelper[] emojiHelperArr, EmojiconPickListener emojiconPickListener, LanguagePopup languagePopup) {
        // The superclass gets a null array and no pick listener; the full-set adapter it installs
        // is replaced below by one over the store.
        super(context, null, null, languagePopup);
        RecentEmojiconStore recentStore = RecentEmojiconStore.getInstance(this.view.getContext());
        this.recentAdapter = new EmojiconGridAdapter(this.view.getContext(), recentStore);
        // Taps here reach only the popup's listener, not this page's onEmojiconPicked.
        recentAdapter.onEmojiClickListener = new EmojiconGridPage.OnEmojiconSelectedListener() {
            @Override
            public void onEmojiconSelected(EmojiHelper emojiHelper) {
                EmojiconGridPage.OnEmojiconSelectedListener onEmojiconSelectedListener = popup.onEmojiconSelectedListener;
                if (onEmojiconSelectedListener != null) {
                    onEmojiconSelectedListener.onEmojiconSelected(emojiHelper);
                }
            }
        };
        ((GridView) view.findViewById(R.id.emojiGridView)).setAdapter(recentAdapter);
    }

    @Override
    public void onEmojiconPicked(Context context, EmojiHelper emojiHelper) {
        RecentEmojiconStore.getInstance(context).addRecent(emojiHelper);
        if (recentAdapter != null) {
            recentAdapter.notifyDataSetChanged();
        }
    }
}
