/*
 * Handles a tap on a custom theme row in two modes. In edit mode it flips the theme's delete
 * selection and keeps the checkbox, flag and delete icon in step, as ThemeCheckListener does.
 * Otherwise it applies the theme by writing its values into the keyboard preferences and then
 * rebinding the list.
 */
package app.keyboard.settings.click;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import black.orange.hindi.keyboard.corner.ui.adapter.ThemeListAdapter;

public class ThemeClickListener implements View.OnClickListener {
    public final ThemeListAdapter adapter;

    public final int position;

    public final ThemeListAdapter.PlaceViewHolder holder;

    public ThemeClickListener(ThemeListAdapter adapter, int position, ThemeListAdapter.PlaceViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.editMode) {
            if (adapter.themes.get(position).isSelected()) {
                holder.checkBoxDelete.setChecked(false);
                adapter.themes.get(position).setSelected(false);
                holder.iv_theme_delete.setVisibility(View.GONE);
            } else {
                holder.iv_theme_delete.setVisibility(View.VISIBLE);
                holder.checkBoxDelete.setChecked(true);
                adapter.themes.get(position).setSelected(true);
            }
        }else {
            SharedPreferences prefs = adapter.context.getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
            // isBgDefault false goes with the background stored as a string under KeyboardBG,
            // where the built-in path stores an int under keyboardBgDefault.
            prefs.edit().putBoolean("isBgDefault", false).apply();
            prefs.edit().putString("KeyboardBG", adapter.themes.get(position).getBgImage()).apply();
            // The remaining keys mirror ThemeApplyListener, except that keyboardLang is left
            // alone, so applying a custom theme keeps the current language.
            prefs.edit().putInt("bgSetNo", adapter.themes.get(position).getThemeId()).apply();
            prefs.edit().putInt("keyBgCode", adapter.themes.get(position).getThemeKeyBg()).apply();
            prefs.edit().putInt("keyBgPressCode", adapter.themes.get(position).getThemeKeyBgPress()).apply();
            prefs.edit().putInt("keyBgPopupCode", adapter.themes.get(position).getThemeKeyBgPopup()).apply();
            prefs.edit().putInt("keyBgModeCode", adapter.themes.get(position).getThemeKeyBgMode()).apply();
            prefs.edit().putInt("keyBgModePressCode", adapter.themes.get(position).getThemeKeyBgModePress()).apply();
            prefs.edit().putInt("keyBgSpaceCode", adapter.themes.get(position).getThemeKeyBgSpace()).apply();
            prefs.edit().putInt("keyBgSpacePressCode", adapter.themes.get(position).getThemeKeyBgSpacePress()).apply();
            prefs.edit().putInt("keycolorCode", adapter.themes.get(position).getThemeKeyColorCode()).apply();
            prefs.edit().putInt("keyColorTextCode", adapter.themes.get(position).getThemeKeyBgColorCode()).apply();
            prefs.edit().putInt("keyBgAlpha", adapter.themes.get(position).getBgAlpha()).apply();
            // A pngBg of 1 stores true; any other value, such as 0, stores false.
            if(adapter.themes.get(position).getPngBg() == 1){
                prefs.edit().putBoolean("isKeyBgPng",true).apply();
            }else {
                prefs.edit().putBoolean("isKeyBgPng",false).apply();
            }
            // Rebinds every row after the writes so the list can show the newly applied theme.
            adapter.notifyDataSetChanged();
        }
    }
}
