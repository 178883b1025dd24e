package app.shared.core.prefs;

import android.content.SharedPreferences;

import de.torvibex.packet.DHLApplication;

/**
 * Static access to the older app's preferences (DHLApplication.getAppPreferences). A commit flag
 * writes at once instead of in the background.
 */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static SharedPreferences prefs() {
        return DHLApplication.instance.getAppPreferences();
    }

    public static void write(SharedPreferences.Editor editor, boolean commit) {
        if (commit) editor.commit();
        else editor.apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static void putString(String key, String value) {
        write(prefs().edit().putString(key, value), false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void setBoolean(String key, boolean value, boolean commit) {
        write(prefs().edit().putBoolean(key, value), commit);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value, boolean commit) {
        write(prefs().edit().putLong(key, value), commit);
    }

    public static void remove(String key) {
        write(prefs().edit().remove(key), false);
    }

    /**
     * Marks a failed step under its key, for the migration to repeat it.
     */
    public static void logError(String key) {
        setBoolean(key, true, false);
    }
}
