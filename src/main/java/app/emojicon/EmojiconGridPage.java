/*
 * Builds one page of the emoji grid: inflates the grid layout, fills it with the given emojis or,
 * if the array is null, with EmojiconUtils.EMOJIS, and routes taps. Each tap goes first to the
 * popup's onEmojiconSelectedListener, then to the page's pick listener with the page view's
 * context; either is skipped while null.
 */
package app.emojicon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import black.orange.hindi.keyboard.corner.R;

import app.emoji.EmojiHelper;
import app.emoji.EmojiconUtils;

import java.util.Arrays;

public class EmojiconGridPage {
    public LanguagePopup popup;
    public EmojiconPickListener pickListener;
    public View view;
    public EmojiHelper[] emojis;

    public interface OnEmojiconSelectedListener {
        void onEmojiconSelected(EmojiHelper emojiHelper);
    }

    public EmojiconGridPage(Context context, EmojiHelper[] emojiHelperArr, EmojiconPickListener emojiconPickListener, LanguagePopup languagePopup) {
        this.popup = languagePopup;
        this.view = LayoutInflater.from(context).inflate(R.layout.emojicon_grid, null);
        this.pickListener = emojiconPickListener;
        GridView gridView = view.findViewById(R.id.emojiGridView);
        if (emojiHelperArr == null) {
            this.emojis = EmojiconUtils.EMOJIS;
        } else {
            // Copies the caller's array into a new one of the same length, so later writes to the
            // caller's array leave this page unchanged.
            this.emojis = Arrays.asList(emojiHelperArr).toArray(new EmojiHelper[emojiHelperArr.length]);
        }
        EmojiconGridAdapter emojiconGridAdapter = new EmojiconGridAdapter(this.view.getContext(), this.emojis);
        emojiconGridAdapter.onEmojiClickListener = new OnEmojiconSelectedListener() {
            @Override
            public void onEmojiconSelected(EmojiHelper emojiHelper) {
                // Read on each tap, so a listener set on the popup after the page is built still
                // gets taps.
                OnEmojiconSelectedListener onEmojiconSelectedListener = popup.onEmojiconSelectedListener;
                if (onEmojiconSelectedListener != null) {
                    onEmojiconSelectedListener.onEmojiconSelected(emojiHelper);
                }
                if (pickListener != null) {
                    pickListener.onEmojiconPicked(view.getContext(), emojiHelper);
                }
            }
        };
        gridView.setAdapter(emojiconGridAdapter);
    }


}
