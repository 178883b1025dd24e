/*
 * Koin single definition that resolves WelrarioModule.UserSettings and returns it wrapped in a new
 * UserSettingsProvider, which the view model definition passes ninth.
 */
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
public final class UserSettingsDefinition extends Lambda<UserSettingsProvider> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, UserSettingsProvider> {
    public static final UserSettingsDefinition INSTANCE = new UserSettingsDefinition();

    public UserSettingsDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UserSettingsProvider invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // WelrarioModule.UserSettings is registered in WelrarioModuleDefinition through
        // UserSettingsFactory, so this lookup depends on that singleton. UserSettingsHolder, the
        // twenty-first view model argument, comes from a separate UserSettingsWrapperFactory
        // registration.
        return new UserSettingsProvider((WelrarioModule.UserSettings) receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.UserSettings.class), null, null));
    }
}
