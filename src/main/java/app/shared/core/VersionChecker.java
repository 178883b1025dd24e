package app.shared.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Compares the installed version code with the one stored at the last start and stores the new
 * one.
 */
public class VersionChecker {
    public static final String PREF_VERSION_CODE = "version_code";

    public final int oldVersion;
    public final int newVersion;

    public VersionChecker(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        oldVersion = prefs.getInt(PREF_VERSION_CODE, 0);
        newVersion = versionCode(context);
        prefs.edit().putInt(PREF_VERSION_CODE, newVersion).apply();
    }

    public static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public boolean isUpdated() {
        return oldVersion != newVersion;
    }

    public static void check(Activity activity) {
        new VersionChecker(activity);
    }
}
