package app.common.base.prefs;

import app.shared.core.prefs.PrefsHelper;

/**
 * The app preferences under the name the token store uses.
 */
public final class Prefs {

    private Prefs() {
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
}
