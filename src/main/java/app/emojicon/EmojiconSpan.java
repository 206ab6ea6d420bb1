/*
 * Text span that draws one drawable resource, sized size by size pixels, loading it only on first
 * request.
 */
package app.emojicon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class EmojiconSpan extends DynamicDrawableSpan {
    public Drawable drawable;
    public final Context context;
    public final int resId;
    public final int size;

    public EmojiconSpan(Context context, int resId, int size) {
        this.context = context;
        this.resId = resId;
        this.size = size;
    }

    @Override
    public Drawable getDrawable() {
        // The drawable is loaded once and cached; if loading throws, the exception is dropped,
        // null is returned and the next call tries again.
        if (this.drawable == null) {
            try {
                Drawable drawable = this.context.getResources().getDrawable(this.resId);
                this.drawable = drawable;
                drawable.setBounds(0, 0, this.size, this.size);
            } catch (Exception e) {
            }
        }
        return this.drawable;
    }
}
