package app.di.module;

import app.welrario.usecase.UserSettingsProvider;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Wraps WelrarioModule.UserSettings in a UserSettingsProvider; the view model takes this
 * provider and a separate UserSettingsHolder, so the two are distinct bindings.
 */
public final class UserSettingsDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, UserSettingsProvider> {
    public static final UserSettingsDefinition INSTANCE = new UserSettingsDefinition();

    public UserSettingsDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UserSettingsProvider invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        return new UserSettingsProvider((WelrarioModule.UserSettings) receiver.b(Reflection.a(WelrarioModule.UserSettings.class), null, null));
    }
}
