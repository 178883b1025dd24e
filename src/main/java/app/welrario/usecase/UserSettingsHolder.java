package app.welrario.usecase;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

public final class UserSettingsHolder {
    /**
     * Holds one WelrarioModule.UserSettings, final after construction.
     */
    public final WelrarioModule.UserSettings userSettings;

    public UserSettingsHolder(WelrarioModule.UserSettings userSettings2) {
        k0.a0.b.k.f(userSettings2, "userSettings");
        this.userSettings = userSettings2;
    }
}
