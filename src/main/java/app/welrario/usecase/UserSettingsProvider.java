package app.welrario.usecase;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

public final class UserSettingsProvider {
    /**
     * Same shape as UserSettingsHolder: one final UserSettings reference.
     */
    public final WelrarioModule.UserSettings userSettings;

    public UserSettingsProvider(WelrarioModule.UserSettings userSettings2) {
        k0.a0.b.k.f(userSettings2, "userSettings");
        this.userSettings = userSettings2;
    }
}
