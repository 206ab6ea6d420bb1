package app.emojicon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import black.orange.hindi.keyboard.corner.R;

import app.KeyboardSwitchListener;
import app.emoji.EmojiSymbols;

import java.util.Arrays;
import java.util.List;

/**
 * The emoji popup shown over the keyboard: a pager with the recent page and a page per emoji
 * table, a tab per page, a button back to the keyboard and a close button.
 */
public class LanguagePopup extends PopupWindow {
    public View rootView;
    public Context context;
    public View contentView;
    public ViewPager emojisPager;
    public int iconColor;
    public int keyboardHeight;
    public boolean isOpened;
    public boolean pendingOpen;
    public PopupStateListener popupStateListener;
    public EmojiconGridPage.OnEmojiconSelectedListener onEmojiconSelectedListener;
    public KeyboardSwitchListener onKeyboardClickListener;

    /**
     * Told about the soft keyboard; PopupLayoutListener reads the FontLayoutListener behind it.
     */
    public interface PopupStateListener {
    }

    public LanguagePopup(View rootView, Context context) {
        super(context);
        this.rootView = rootView;
        this.context = context;
        this.iconColor = context.getResources().getColor(R.color.colorAccent);
        // Inflated with no parent, so the layout root's size attributes are dropped; the width is
        // set below instead.
        View view = LayoutInflater.from(context).inflate(R.layout.emojicon_popup, null);
        this.contentView = view;
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.emojisPager = view.findViewById(R.id.emojis_pager);
        // Emojis picked on the other pages are added to the recent page.
        RecentEmojiconGridPage recentPage = new RecentEmojiconGridPage(context, null, null, this);
        // List order sets the page positions that the tabs and setCurrentItem use: 0 is recent, 1
        // is the table.
        this.emojisPager.setAdapter(new EmojisPagerAdapter(Arrays.asList(
                recentPage,
                new EmojiconGridPage(context, EmojiSymbols.symbols, recentPage, this))));
        // Tab i selects page i, so this array must keep the same order as the adapter's pages.
        int[] tabIds = {R.id.emojis_tab_0_recents, R.id.emojis_tab_1};
        for (int i = 0; i < tabIds.length; i++) {
            ImageButton tab = view.findViewById(tabIds[i]);
            tab.setOnClickListener(new PageClickListener(this, i));
            // Queued with post, so it runs on the UI thread after the constructor returns.
            tab.post(new ColorFilterRunnable(this, tab));
        }
        ImageButton keyboardButton = view.findViewById(R.id.emojis_keyboard);
        keyboardButton.setOnClickListener(new KeyboardShowClickListener(this));
        keyboardButton.post(new ColorFilterRunnable(this, keyboardButton));
        ImageButton closeButton = view.findViewById(R.id.emojis_close);
        closeButton.setOnClickListener(new DismissClickListener(this));
        closeButton.post(new ColorFilterRunnable(this, closeButton));
        // With no recent emojis yet the popup opens on the first table.
        if (recentPage.recentAdapter.isEmpty()) {
            this.emojisPager.setCurrentItem(1);
        }
    }

    /**
     * Shows each page's view at its position.
     */
    public static class EmojisPagerAdapter extends PagerAdapter {
        /**
         * Each page's view is reused, never rebuilt, so it must be out of any container before
         * instantiateItem adds it again.
         */
        public final List<EmojiconGridPage> pages;

        public EmojisPagerAdapter(List<EmojiconGridPage> list) {
            this.pages = list;
        }

        @Override
        public int getCount() {
            return this.pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = this.pages.get(position).view;
            container.addView(view);
            return view;
        }

        /**
         * object is the view that instantiateItem returned for this position.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * instantiateItem returns the view itself as the key, so comparing identity is enough.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
