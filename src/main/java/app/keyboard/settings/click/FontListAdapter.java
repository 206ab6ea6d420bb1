/*
 * Backs the font picker list: each row shows a TextStyle's sample text on an oval button and gets
 * a FontClickListener for its position. Colours and alpha are read from the keyboard preferences
 * once, in the constructor, while the selected position is read again on every bind, so a click
 * that saves a new position and then calls notifyDataSetChanged moves the highlight.
 */
package app.keyboard.settings.click;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.TextStyle;
import black.orange.hindi.keyboard.corner.R;

import java.util.List;

public class FontListAdapter extends RecyclerView.Adapter {

    /**
     * Only stored here; FontClickListener casts it to FancyKeyboard.
     */
    public FontSelectionListener listener;
    public final SharedPreferences prefs;
    public final int keyColor;
    public final int keyTextColor;
    public final int alpha;
    public List<TextStyle> fonts;
    public Context context;

    public FontListAdapter(final Context context, List<TextStyle> fonts, final FontSelectionListener listener) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
        this.prefs = context.getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        // These are final fields read once, so a theme applied after construction shows up only
        // when a new adapter is built.
        keyColor = prefs.getInt("keycolorCode", Color.BLACK);
        keyTextColor = prefs.getInt("keyColorTextCode", Color.WHITE);
        alpha = prefs.getInt("keyBgAlpha",255);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.font_list_item, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;

        // The selected row swaps the colour pair: key colour as fill with the text colour as text,
        // while other rows fill with the text colour and write in the key colour. With no saved
        // choice, position 0 counts as selected.
        if(position == prefs.getInt("SelectedFont",0)){
            Drawable drawable = context.getResources().getDrawable(R.drawable.settings_background_oval);
            drawable.setColorFilter(keyColor, PorterDuff.Mode.SRC_ATOP);
            fontViewHolder.fontButton.setBackground(drawable);
            fontViewHolder.fontButton.getBackground().setAlpha(alpha);
            fontViewHolder.fontButton.setTextColor(keyTextColor);
        }else {

            Drawable drawable = context.getResources().getDrawable(R.drawable.settings_background_oval);
            drawable.setColorFilter(keyTextColor, PorterDuff.Mode.SRC_ATOP);
            fontViewHolder.fontButton.setBackground(drawable);
            fontViewHolder.fontButton.setTextColor(keyColor);
            fontViewHolder.fontButton.getBackground().setAlpha(alpha);
        }
        fontViewHolder.fontButton.setText(fonts.get(position).getSample());
        // A new listener is made on each bind to capture this row's position, replacing the
        // previous one when the holder is recycled.
        fontViewHolder.itemView.setOnClickListener(new FontClickListener(FontListAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public interface FontSelectionListener {
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {

        public Button fontButton;

        public FontViewHolder(View itemView) {
            super(itemView);

            fontButton = itemView.findViewById(R.id.btn_font);
        }
    }

}
