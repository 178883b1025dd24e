package app.push.settings2;

import android.content.SharedPreferences;

import de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy;

import k0.a0.b.k;

import n0.a.a.a_2;

public final class AppVersionStore implements AppVersionProxy {
    public final a_2 appVersion;
    public final SharedPreferences sharedPreferences;

    public AppVersionStore(a_2 appVersion, SharedPreferences sharedPreferences) {
        k.f(appVersion, "appVersion");
        k.f(sharedPreferences, "sharedPreferences");
        this.appVersion = appVersion;
        this.sharedPreferences = sharedPreferences;
    }

    @Override // de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy
    public boolean isAppUpdate() {
        // True whenever the stored version differs from the running one. On first run nothing is
        // stored, so this compares against 6.1.0. A running 6.1.0 therefore reads as no update.
        return !k.a(previousVersion(), this.appVersion);
    }

    @Override // de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy
    public a_2 previousVersion() {
        a_2 storedVersion;
        try {
            // A missing key, a null value, or text that makes parsing throw
            // IllegalArgumentException all fall back to 6.1.0.
            String string = this.sharedPreferences.getString("currentAppVersion", "6.1.0");
            if (string == null) {
                string = "6.1.0";
            }
            storedVersion = a_2.c(string);
        } catch (IllegalArgumentException unused) {
            storedVersion = a_2.c("6.1.0");
        }
        return storedVersion;
    }

    @Override // de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy
    public void updateAppVersion() {
        // Fields a, b and c are joined with dots, e.g. 7, 2, 0 gives "7.2.0". This is the text
        // previousVersion parses back.
        this.sharedPreferences.edit().putString("currentAppVersion", this.appVersion.a + "." + this.appVersion.b + "." + this.appVersion.c).apply();
    }
}
