/*
 * Carries the same single settings reference as the holder type; a null argument fails the
 * constructor's Kotlin null check.
 */
package app.welrario.usecase;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

public final class UserSettingsProvider {
    public final WelrarioModule.UserSettings userSettings;

    public UserSettingsProvider(WelrarioModule.UserSettings userSettings2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettings2, "userSettings");
        this.userSettings = userSettings2;
    }
}
