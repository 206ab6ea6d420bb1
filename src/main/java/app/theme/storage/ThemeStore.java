/*
 * SQLite store for keyboard themes, split over two tables: themeTable for user themes, whose
 * ThemeImage columns are TEXT, and themeDefaultTable for built-in themes, whose image columns are
 * INTEGER and which add a language column. onCreate builds both tables and seeds the built-in rows
 * from KeyboardResources; getThemes and getDefaultThemes read every row of one table into Theme or
 * DefaultTheme beans, and deleteTheme removes a user theme by ThemeNo.
 */
package app.theme.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.keyboard.theme.KeyboardResources;

import black.orange.hindi.keyboard.corner.bean.DefaultTheme;
import black.orange.hindi.keyboard.corner.bean.Theme;

import java.util.ArrayList;
import java.util.List;

public class ThemeStore extends SQLiteOpenHelper {
    public ThemeStore(Context context) {
        // Database themeDB at version 1; raising that number makes onUpgrade drop and rebuild both
        // tables.
        super(context, "themeDB", null, 1);
    }

    public List<Theme> getThemes() {
        ArrayList<Theme> arrayList = new ArrayList<>();
        // getWritableDatabase opens the database, running onCreate on first use, so the built-in
        // rows exist before any read.
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT * FROM themeTable", null);
        // moveToFirst is false for an empty table, giving an empty list; otherwise the do-while
        // reads the first row before advancing.
        if (rawQuery.moveToFirst()) {
            do {
                Theme theme = new Theme();
                // Columns are found by name on each row, so every name here has to match the
                // CREATE TABLE text in onCreate exactly.
                theme.setBgImage(rawQuery.getString(rawQuery.getColumnIndex("ThemeImage")));
                theme.setBgImageKeyboard(rawQuery.getString(rawQuery.getColumnIndex("ThemeImageKeyboard")));
                theme.setThemeKeyBgMode(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgMode")));
                theme.setThemeKeyBgModePress(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgModePress")));
                theme.setThemeKeyBg(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBg")));
                theme.setThemeKeyBgPopup(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgPopup")));
                theme.setThemeKeyBgPress(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgPress")));
                theme.setThemeKeyBgSpace(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgSpace")));
                theme.setThemeKeyBgSpacePress(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgSpacePress")));
                theme.setThemeKeyColorCode(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyColorCode")));
                theme.setThemeKeyBgColorCode(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgColorCode")));
                // The alpha and png columns feed setBgAlpha and setPngBg, whose names differ from
                // the columns.
                theme.setBgAlpha(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgColorAlpha")));
                theme.setPngBg(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgPng")));
                theme.setThemeId(rawQuery.getInt(rawQuery.getColumnIndex("ThemeNo")));
                arrayList.add(theme);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Removes the themeTable row whose ThemeNo equals the theme's id. The database is closed
     * afterwards, so the next call on this helper opens it again.
     */
    public void deleteTheme(Theme theme) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // The id goes in as a bound argument, turned into a string, not spliced into the where
        // clause.
        writableDatabase.delete("themeTable", "ThemeNo=?", new String[]{String.valueOf(theme.getThemeId())});
        writableDatabase.close();
    }

    /**
     * Reads themeDefaultTable the same way getThemes reads themeTable, using the columns with a 1
     * in their names, plus ThemeLanguage1.
     */
    public List<DefaultTheme> getDefaultThemes() {
        ArrayList<DefaultTheme> arrayList = new ArrayList<>();
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT * FROM themeDefaultTable", null);
        if (rawQuery.moveToFirst()) {
            do {
                DefaultTheme defaultTheme = new DefaultTheme();
                // The image columns here are INTEGER, so they are read with getInt, unlike the
                // TEXT ones in getThemes.
                defaultTheme.setBgImage(rawQuery.getInt(rawQuery.getColumnIndex("ThemeImage1")));
                defaultTheme.setBgImageKeyboard(rawQuery.getInt(rawQuery.getColumnIndex("ThemeImageKeyboard1")));
                defaultTheme.setThemeKeyBgMode(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgMode1")));
                defaultTheme.setThemeKeyBgModePress(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgMode1Press")));
                defaultTheme.setThemeKeyBg(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBg1")));
                defaultTheme.setThemeKeyBgPopup(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBg1Popup")));
                defaultTheme.setThemeKeyBgPress(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBg1Press")));
                defaultTheme.setThemeKeyBgSpace(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgSpace1")));
                defaultTheme.setThemeKeyBgSpacePress(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgSpace1Press")));
                defaultTheme.setThemeKeyColorCode(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyColorCode1")));
                defaultTheme.setThemeKeyBgColorCode(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgColorCode1")));
                defaultTheme.setBgAlpha(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgColorAlpha1")));
                defaultTheme.setThemeId(rawQuery.getInt(rawQuery.getColumnIndex("ThemeNo1")));
                defaultTheme.setThemeLanguage(rawQuery.getInt(rawQuery.getColumnIndex("ThemeLanguage1")));
                defaultTheme.setPngBg(rawQuery.getInt(rawQuery.getColumnIndex("ThemeKeyBgPng1")));
                arrayList.add(defaultTheme);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE themeTable(ThemeNo INTEGER PRIMARY KEY AUTOINCREMENT,ThemeImage TEXT,ThemeImageKeyboard TEXT,ThemeKeyBg INTEGER,ThemeKeyBgPopup INTEGER,ThemeKeyBgPress INTEGER,ThemeKeyBgMode INTEGER,ThemeKeyBgModePress INTEGER,ThemeKeyBgSpace INTEGER,ThemeKeyBgSpacePress INTEGER,ThemeKeyColorCode INTEGER,ThemeKeyBgColorCode INTEGER,ThemeKeyBgColorAlpha INTEGER,ThemeKeyBgPng INTEGER)");
        // Same columns as themeTable with a 1 added to each name, INTEGER image columns and an
        // extra ThemeLanguage1.
        db.execSQL("CREATE TABLE themeDefaultTable(ThemeNo1 INTEGER PRIMARY KEY AUTOINCREMENT,ThemeImage1 INTEGER,ThemeImageKeyboard1 INTEGER,ThemeKeyBg1 INTEGER,ThemeKeyBg1Popup INTEGER,ThemeKeyBg1Press INTEGER,ThemeKeyBgMode1 INTEGER,ThemeKeyBgMode1Press INTEGER,ThemeKeyBgSpace1 INTEGER,ThemeKeyBgSpace1Press INTEGER,ThemeKeyColorCode1 INTEGER,ThemeLanguage1 INTEGER,ThemeKeyBgColorCode1 INTEGER,ThemeKeyBgColorAlpha1 INTEGER,ThemeKeyBgPng1 INTEGER)");
        // The 16 built-in themes are written once, with the table: index i of KeyboardResources'
        // 16-entry tables is theme i. Their key backgrounds are images, drawn opaque.
        for (int i = 0; i < KeyboardResources.defaultBackgroundIds.length; i++) {
            ContentValues values = new ContentValues();
            // Row i takes entry i of every KeyboardResources table, so each of them needs at least
            // as many entries as defaultBackgroundIds or the loop throws.
            values.put("ThemeImage1", KeyboardResources.defaultBackgroundIds[i]);
            values.put("ThemeImageKeyboard1", KeyboardResources.defaultKeyIds[i]);
            values.put("ThemeKeyBg1", KeyboardResources.keyBackgroundPalette[i]);
            values.put("ThemeKeyBg1Popup", KeyboardResources.keyPopupPalette[i]);
            values.put("ThemeKeyBg1Press", KeyboardResources.keyBackgroundPressPalette[i]);
            values.put("ThemeKeyBgMode1", KeyboardResources.keyModePalette[i]);
            values.put("ThemeKeyBgMode1Press", KeyboardResources.keyModePressPalette[i]);
            values.put("ThemeKeyBgSpace1", KeyboardResources.keySpacePalette[i]);
            values.put("ThemeKeyBgSpace1Press", KeyboardResources.keySpacePressPalette[i]);
            // keyTextColors lands in ThemeKeyColorCode1 and keyLabelColors in
            // ThemeKeyBgColorCode1, which getDefaultThemes reads into setThemeKeyColorCode and
            // setThemeKeyBgColorCode.
            values.put("ThemeKeyColorCode1", KeyboardResources.keyTextColors[i]);
            values.put("ThemeLanguage1", KeyboardResources.keyLayoutTypes[i]);
            values.put("ThemeKeyBgColorCode1", KeyboardResources.keyLabelColors[i]);
            values.put("ThemeKeyBgColorAlpha1", 255);
            values.put("ThemeKeyBgPng1", 1);
            // No ThemeNo1 is given, so on a fresh table SQLite numbers the rows 1, 2, 3 in loop
            // order and theme i gets id i + 1.
            db.insert("themeDefaultTable", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Returns unchanged unless the version rises.
        if (oldVersion >= newVersion) {
            return;
        }
        // Dropping both tables loses every user theme in themeTable; onCreate then rebuilds them
        // and reseeds only the built-in rows.
        db.execSQL("DROP TABLE IF EXISTS themeTable");
        db.execSQL("DROP TABLE IF EXISTS themeDefaultTable");
        onCreate(db);
    }
}
