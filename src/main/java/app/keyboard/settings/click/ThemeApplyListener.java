/*
 * Applies one of the built-in themes from the default theme list by writing its values into the
 * keyboard preferences, then rebinds the list so the rows reflect the new choice.
 */
package app.keyboard.settings.click;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import black.orange.hindi.keyboard.corner.ui.adapter.DefaultThemeListAdapter;

public class ThemeApplyListener implements View.OnClickListener {
    public final DefaultThemeListAdapter adapter;
    public final int position;

    public ThemeApplyListener(DefaultThemeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = adapter.context.getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        // Each key is written with its own editor and apply call, so the writes land one by one
        // rather than as a single batch.
        prefs.edit().putInt("bgSetNo", adapter.themes.get(position).getThemeId()).apply();
        // isBgDefault true goes with the background stored as an int under keyboardBgDefault; the
        // custom theme path sets it false and stores a string under KeyboardBG instead.
        prefs.edit().putBoolean("isBgDefault", true).apply();
        prefs.edit().putInt("keyboardBgDefault", adapter.themes.get(position).getBgImage()).apply();
        prefs.edit().putInt("keyBgCode", adapter.themes.get(position).getThemeKeyBg()).apply();
        prefs.edit().putInt("keyBgPopupCode", adapter.themes.get(position).getThemeKeyBgPopup()).apply();
        prefs.edit().putInt("keyBgPressCode", adapter.themes.get(position).getThemeKeyBgPress()).apply();
        prefs.edit().putInt("keyBgModeCode", adapter.themes.get(position).getThemeKeyBgMode()).apply();
        prefs.edit().putInt("keyBgModePressCode", adapter.themes.get(position).getThemeKeyBgModePress()).apply();
        prefs.edit().putInt("keyBgSpaceCode", adapter.themes.get(position).getThemeKeyBgSpace()).apply();
        prefs.edit().putInt("keyBgSpacePressCode", adapter.themes.get(position).getThemeKeyBgSpacePress()).apply();
        prefs.edit().putInt("keycolorCode", adapter.themes.get(position).getThemeKeyColorCode()).apply();
        prefs.edit().putInt("keyColorTextCode", adapter.themes.get(position).getThemeKeyBgColorCode()).apply();
        prefs.edit().putInt("keyBgAlpha", adapter.themes.get(position).getBgAlpha()).apply();
        // Unlike a custom theme, a built-in theme carries its own language and overwrites
        // keyboardLang.
        prefs.edit().putInt("keyboardLang", adapter.themes.get(position).getThemeLanguage()).apply();
        // Only a pngBg of exactly 1 stores true; 0 or any other value stores false.
        if (adapter.themes.get(position).getPngBg() == 1) {
            prefs.edit().putBoolean("isKeyBgPng", true).apply();
        } else {
            prefs.edit().putBoolean("isKeyBgPng", false).apply();
        }
        adapter.notifyDataSetChanged();
    }
}
