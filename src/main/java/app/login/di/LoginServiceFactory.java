/*
 * Koin definition function for IsLoggedInUseCase that ignores the call parameters and builds an
 * IsLoggedInUseCaseImpl from the scope's unqualified WelrarioStore.
 */
package app.login.di;

import app.login.IsLoggedInUseCaseImpl;
import app.welrario.WelrarioStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Provides IsLoggedInUseCase as a LoggedInChecker over the WelrarioStore. LoginModule registers
 * it with the Singleton kind.
 */
public final class LoginServiceFactory extends Lambda implements Function2 {
    public static final LoginServiceFactory instance = new LoginServiceFactory();

    @Override
    public Object invoke(Object scopeArg, Object contextArg) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) contextArg;
        // Because the definition is a singleton, the WelrarioStore lookup happens only when the
        // instance is first created.
        return new IsLoggedInUseCaseImpl((WelrarioStore) koinScope.get(Reflection.getOrCreateKotlinClass(WelrarioStore.class), null, null));
    }

    public LoginServiceFactory() {
        super(2);
    }
}
