/*
 * Koin definition lambda that reads the user settings from AppPreferences and wraps them in a
 * UserSettingsAdapter. WelrarioSettingsDefinition registers that adapter as
 * WelrarioModule.UserSettings.
 */
package app.welrario.di;

import de.zaldelor.dhlpaket.base.AppPreferences;
import de.zaldelor.dhlpaket.base.UserSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UserSettingsDefinition extends Lambda<UserSettingsAdapter> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, UserSettingsAdapter> {
    public static final UserSettingsDefinition INSTANCE = new UserSettingsDefinition();

    public UserSettingsDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public UserSettingsAdapter invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Because the registration is a singleton, getUser runs once, and the adapter keeps using
        // that UserSettings object even if AppPreferences later returns another.
        UserSettings user = ((AppPreferences) g0.c.b.a.a_2.c(scope, "$this$single", parameters, "it",
                AppPreferences.class, null, null)).getUser();
        return new UserSettingsAdapter(user);
    }
}
