/*
 * Process-wide list of recently picked emojis, saved as one preference string in which each
 * emoji's text is followed by '~'. The single instance is built lazily and loads the saved string
 * once; addRecent changes the list and rewrites the string.
 */
package app.emojicon;

import android.content.Context;
import android.content.SharedPreferences;

import app.emoji.EmojiHelper;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class RecentEmojiconStore extends ArrayList<EmojiHelper> {
    public static final Object lock = new Object();
    public static RecentEmojiconStore instance;
    public Context context;

    @Override
    public boolean add(EmojiHelper object) {
        return super.add(object);
    }

    @Override
    public void add(int location, EmojiHelper object) {
        super.add(location, object);
    }

    @Override
    public boolean remove(Object object) {
        return super.remove(object);
    }

    public RecentEmojiconStore(Context context) {
        // Keeps the application context, not the caller's, since the instance outlives its
        // callers.
        this.context = context.getApplicationContext();
        // Each token between '~' becomes one entry in saved order, empty tokens are skipped and a
        // missing preference gives an empty list; for example "a~b~" loads a, then b.
        StringTokenizer stringTokenizer = new StringTokenizer(getPrefs().getString("recent_emojis", ""), "~");
        while (stringTokenizer.hasMoreTokens()) {
            try {
                // Tokens that throw NumberFormatException are skipped.
                super.add(new EmojiHelper(stringTokenizer.nextToken()));
            } catch (NumberFormatException e) {
            }
        }
    }

    public final SharedPreferences getPrefs() {
        return this.context.getSharedPreferences("emojicon", Context.MODE_PRIVATE);
    }

    /**
     * Any equal entry is removed before inserting at index 0, so each emoji appears once, at the
     * front. The list is then written back to the preference it is loaded from.
     */
    public void addRecent(EmojiHelper emojiHelper) {
        if (contains(emojiHelper)) {
            super.remove(emojiHelper);
        }
        super.add(0, emojiHelper);
        StringBuilder recents = new StringBuilder();
        for (EmojiHelper recent : this) {
            recents.append(recent.emoji).append('~');
        }
        getPrefs().edit().putString("recent_emojis", recents.toString()).apply();
    }

    public static RecentEmojiconStore getInstance(Context context) {
        // Only the first call's context builds the instance; later calls return it and ignore
        // their context.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RecentEmojiconStore(context);
                }
            }
        }
        return instance;
    }

}
