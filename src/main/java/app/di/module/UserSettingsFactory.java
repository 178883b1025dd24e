/*
 * Koin definition lambda that obtains WelrarioModule.UserSettings. It resolves
 * WelrarioModule.Callbacks from the calling scope and calls that object's getUserSettings function
 * with no arguments.
 */
package app.di.module;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserSettingsFactory extends Lambda implements Function2 {
    public static final UserSettingsFactory INSTANCE = new UserSettingsFactory();

    public UserSettingsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution fails if no Callbacks definition is registered, and the cast requires the
        // getter to return a UserSettings value.
        return (WelrarioModule.UserSettings) ((WelrarioModule.Callbacks) $receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null)).getGetUserSettings().invoke();
    }
}
