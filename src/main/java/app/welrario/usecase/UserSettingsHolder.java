/*
 * Wraps one user settings object as an injectable dependency; the constructor throws on null, so
 * the field is always set.
 */
package app.welrario.usecase;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

public final class UserSettingsHolder {
    /**
     * Holds one WelrarioModule.UserSettings, final after construction.
     */
    public final WelrarioModule.UserSettings userSettings;

    public UserSettingsHolder(WelrarioModule.UserSettings userSettings2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettings2, "userSettings");
        this.userSettings = userSettings2;
    }
}
