package core.common.app.prefs;

import app.shared.core.prefs.PrefsHelper;

/**
 * The app preferences under the name the token store uses.
 */
public final class Preferences {

    private Preferences() {
    }

    public static long getLong(String key, long defaultValue) {
        return PrefsHelper.getLong(key, defaultValue);
    }

    public static void putLong(String key, long value, boolean commit) {
        PrefsHelper.putLong(key, value, commit);
    }

    public static void remove(String key) {
        PrefsHelper.remove(key);
    }

    public static String getString(String key) {
        return PrefsHelper.getString(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PrefsHelper.getBoolean(key, defaultValue);
    }

    public static void putString(String key, String value) {
        PrefsHelper.putString(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        PrefsHelper.setBoolean(key, value, false);
    }
}
