package app.welrario.di;

import de.zaldelor.dhlpaket.base.AppPreferences;
import de.zaldelor.dhlpaket.base.UserSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UserSettingsDefinition extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, UserSettingsAdapter> {
    public static final UserSettingsDefinition INSTANCE = new UserSettingsDefinition();

    public UserSettingsDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public UserSettingsAdapter invoke(r0.b.c.m.a_2 scope, r0.b.c.j.a_2 parameters) {
        // getUser() is read once, when the singleton is created. The adapter keeps that
        // UserSettings object for its whole lifetime.
        UserSettings user = ((AppPreferences) g0.c.b.a.a_2.c(scope, "$this$single", parameters, "it",
                AppPreferences.class, null, null)).getUser();
        return new UserSettingsAdapter(user);
    }
}
