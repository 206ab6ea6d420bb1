package app.util;

import android.content.SharedPreferences;

/**
 * Writes single preference values.
 */
public final class PreferenceWriter {

    private PreferenceWriter() {
    }

    /**
     * Writes the int under key and applies it.
     */
    public static void putInt(SharedPreferences prefs, String key, int value) {
        // apply() updates memory at once and writes to disk in the background, reporting no
        // failure.
        prefs.edit().putInt(key, value).apply();
    }

}
