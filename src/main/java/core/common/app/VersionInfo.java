package core.common.app;

import android.content.Context;
import android.content.SharedPreferences;

import app.shared.core.VersionChecker;

/**
 * The version code the migrations last finished for (0 on a first install) and the installed
 * one.
 */
public class VersionInfo {
    public static final String PREF_LAST_VERSION_CODE = "migration_last_version_code";

    public final SharedPreferences preferences;
    public final int lastVersionCode;
    public final int currentVersionCode;

    public VersionInfo(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        lastVersionCode = preferences.getInt(PREF_LAST_VERSION_CODE, 0);
        currentVersionCode = VersionChecker.versionCode(context);
    }

    public boolean isUpgrade() {
        return lastVersionCode != 0 && lastVersionCode < currentVersionCode;
    }

    public void save() {
        preferences.edit().putInt(PREF_LAST_VERSION_CODE, currentVersionCode).apply();
    }
}
