/*
 * Koin definition lambda that wraps the WelrarioModule.UserSettings found in the calling scope in
 * a new UserSettingsHolder. A UserSettings definition, such as the one UserSettingsFactory can
 * build, must be present; the definition parameters are ignored.
 */
package app.di.module;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import app.welrario.usecase.UserSettingsHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserSettingsWrapperFactory extends Lambda implements Function2 {
    public static final UserSettingsWrapperFactory INSTANCE = new UserSettingsWrapperFactory();

    public UserSettingsWrapperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier, so it takes the unqualified UserSettings binding in the
        // scope.
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.UserSettings.class), null, null);
        return new UserSettingsHolder((WelrarioModule.UserSettings) obj);
    }
}
