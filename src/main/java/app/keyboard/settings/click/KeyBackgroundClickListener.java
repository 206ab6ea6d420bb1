/*
 * Applies a chosen key background to the theme editor's preview. The clicked position indexes
 * keyImages and the parallel KeyboardResources arrays, so each of them needs at least as many
 * entries as the list has rows. The chosen resource ids are copied into the editor's fields, then
 * each preview Button and ImageButton is restyled: drawables with alpha and the editor's tint
 * colour for positions below five, plain resources with no tint for the rest.
 */
package app.keyboard.settings.click;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import app.keyboard.theme.KeyboardResources;
import black.orange.hindi.keyboard.corner.ui.activity.CreateThemeActivity;
import black.orange.hindi.keyboard.corner.ui.adapter.KeyBackgroundListAdapter;

public class KeyBackgroundClickListener implements View.OnClickListener {
    public final KeyBackgroundListAdapter adapter;

    public final int position;

    public KeyBackgroundClickListener(KeyBackgroundListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The key background listener is always the theme editor
        CreateThemeActivity createThemeActivity = (CreateThemeActivity) adapter.listener;
        // Every resource field is set from the same position, so the normal, pressed, popup, mode
        // and space variants stay matched.
        createThemeActivity.keyBgRes = adapter.keyImages[position];
        createThemeActivity.keyModeRes = KeyboardResources.keyModeIds[position];
        createThemeActivity.keySpaceRes = KeyboardResources.keySpaceIds[position];
        createThemeActivity.keySpacePressRes = KeyboardResources.keySpaceMixedIds[position];
        createThemeActivity.keyBgPopupRes = KeyboardResources.keyPopupMixedIds[position];
        createThemeActivity.keyBgPressRes = KeyboardResources.keyBackgroundMixedIds[position];
        createThemeActivity.keyModePressRes = KeyboardResources.keyModeMixedIds[position];
        // The first five backgrounds are tintable shapes, the rest are images
        if(position < 5) {
            // pngBg 0 marks a tinted shape and shows the colour picker row; the else branch sets 1
            // and hides that row.
            createThemeActivity.pngBg = 0;
            createThemeActivity.rl_keyBGColor.setVisibility(View.VISIBLE);
            // The 123 key takes the mode drawable and every other text key takes the plain key
            // drawable; alpha comes from the editor's bgAlpha.
            for (int i = 0; i < createThemeActivity.keyButtons.length;i++){
                if(createThemeActivity.keyButtons[i]==createThemeActivity.btn_123){
                    createThemeActivity.btn_123.invalidate();
                    createThemeActivity.keyButtons[i].setBackground(createThemeActivity.getResources().getDrawable(KeyboardResources.keyModeIds[position]));
                }else {
                    createThemeActivity.keyButtons[i].setBackground(createThemeActivity.getResources().getDrawable(adapter.keyImages[position]));
                }
                createThemeActivity.keyButtons[i].getBackground().setAlpha(createThemeActivity.bgAlpha);
            }
            for (int i = 0; i < createThemeActivity.keyImageButtons.length;i++){
                // Among the image keys, the spacebar takes the space drawable and the rest take
                // the mode drawable.
                if(createThemeActivity.keyImageButtons[i]==createThemeActivity.iv_spacebar){
                    createThemeActivity.iv_spacebar.setBackground(createThemeActivity.getResources().getDrawable(KeyboardResources.keySpaceIds[position]));
                }else {
                    createThemeActivity.keyImageButtons[i].setBackground(createThemeActivity.getResources().getDrawable(KeyboardResources.keyModeIds[position]));
                }
                createThemeActivity.keyImageButtons[i].getBackground().setAlpha(createThemeActivity.bgAlpha);
            }
            // Tint is applied after the drawables are set, so the chosen keyBgColor colours the
            // new shapes. For example, position 2 gives shapes tinted in keyBgColor, while
            // position 7 takes the else branch and gets no tint.
            for (Button b : createThemeActivity.keyButtons) {
                b.setBackgroundTintList(ColorStateList.valueOf(createThemeActivity.keyBgColor));
            }
            for (ImageButton b : createThemeActivity.keyImageButtons) {
                b.setBackgroundTintList(ColorStateList.valueOf(createThemeActivity.keyBgColor));
            }
        }else {
            createThemeActivity.pngBg = 1;
            createThemeActivity.rl_keyBGColor.setVisibility(View.GONE);
            for (int i = 0; i < createThemeActivity.keyButtons.length;i++){
                if(createThemeActivity.keyButtons[i]==createThemeActivity.btn_123){
                    // Uses keyModeRes, already set above from the same position.
                    createThemeActivity.keyButtons[i].setBackgroundResource(createThemeActivity.keyModeRes);
                }else {
                    createThemeActivity.keyButtons[i].setBackgroundResource(adapter.keyImages[position]);
                }
            }
            for (int i = 0; i < createThemeActivity.keyImageButtons.length;i++){
                if(createThemeActivity.keyImageButtons[i]==createThemeActivity.iv_spacebar){
                    createThemeActivity.iv_spacebar.setBackgroundResource(createThemeActivity.keySpaceRes);
                }else {
                    createThemeActivity.keyImageButtons[i].setBackgroundResource(createThemeActivity.keyModeRes);
                }
            }
            // Clearing the tint list keeps image backgrounds in their own colours, where a tint
            // left over from an earlier shape choice would otherwise colour them.
            for (Button b : createThemeActivity.keyButtons) {
                b.setBackgroundTintList(null);
            }
            for (ImageButton b : createThemeActivity.keyImageButtons) {
                b.setBackgroundTintList(null);
            }
        }
    }
}
