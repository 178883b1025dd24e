package app.login.di;

import app.login.LoggedInChecker;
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
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) scopeArg;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) contextArg;
        return new LoggedInChecker((WelrarioStore) koinScope.b(Reflection.getOrCreateKotlinClass(WelrarioStore.class), null, null));
    }

    public LoginServiceFactory() {
        super(2);
    }
}
