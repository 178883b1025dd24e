/*
 * Koin singleton factory that builds CustomerKeySeedDataSource around the
 * WelrarioModule.UserSettings resolved from the calling scope.
 */
package app.welrario.di4;

import app.welrario.keyseed.CustomerKeySeedDataSource;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CustomerKeySeedDataSourceFactory extends Lambda implements Function2 {
    public static final CustomerKeySeedDataSourceFactory instance = new CustomerKeySeedDataSourceFactory();

    public CustomerKeySeedDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) object2;
        // Koin calls this with the scope as receiver and with the definition parameters; both are
        // only null-checked, and the parameters are otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionContext, "it");
        // UserSettings is looked up with no qualifier and is not defined in
        // RegistrationModuleDefinition, so another Koin module must supply it or this creation
        // fails.
        return new CustomerKeySeedDataSource((WelrarioModule.UserSettings) scope.get(Reflection.getOrCreateKotlinClass(WelrarioModule.UserSettings.class), null,
                null));
    }
}
