/*
 * Records the app version in SharedPreferences under currentAppVersion and compares it with the
 * running version. isAppUpdate goes through previousVersion, and updateAppVersion stores the
 * running version for later checks.
 */
package app.push.settings2;

import android.content.SharedPreferences;

import de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy;

import kotlin.jvm.internal.Intrinsics;

import net.swiftzer.semver.SemVer;

public final class AppVersionStore implements AppVersionProxy {
    public final SemVer appVersion;
    public final SharedPreferences sharedPreferences;

    public AppVersionStore(SemVer appVersion, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.appVersion = appVersion;
        this.sharedPreferences = sharedPreferences;
    }

    @Override // de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy
    public boolean isAppUpdate() {
        // Any difference counts, downgrades included, and with nothing stored yet the fixed
        // fallback version is compared instead.
        return !Intrinsics.areEqual(previousVersion(), this.appVersion);
    }

    @Override // de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy
    public SemVer previousVersion() {
        SemVer storedVersion;
        try {
            String string = this.sharedPreferences.getString("currentAppVersion", "6.1.0");
            if (string == null) {
                string = "6.1.0";
            }
            storedVersion = SemVer.parse(string);
        } catch (IllegalArgumentException unused) {
            storedVersion = SemVer.parse("6.1.0");
        }
        return storedVersion;
    }

    @Override // de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy
    public void updateAppVersion() {
        // Only major.minor.patch is written, for example 7.2.0. apply() updates the in-memory
        // preferences at once and saves them to disk later.
        this.sharedPreferences.edit().putString("currentAppVersion", this.appVersion.getMajor() + "." + this.appVersion.getMinor() + "." + this.appVersion.getPatch()).apply();
    }
}
