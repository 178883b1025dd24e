/*
 * Koin definition lambda that gets an EAuthProxy from the WelrarioModule.Callbacks held in the
 * calling scope. It resolves the callbacks object, reads its provideEAuthProxy function and calls
 * it with no arguments, returning that function's result.
 */
package app.di.module;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.repository.eauth.EAuthProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EAuthProxyFactory extends Lambda implements Function2 {
    public static final EAuthProxyFactory INSTANCE = new EAuthProxyFactory();

    public EAuthProxyFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution fails if the scope holds no Callbacks definition, and the cast throws
        // ClassCastException if the provider returns something other than an EAuthProxy.
        return (EAuthProxy) ((WelrarioModule.Callbacks) $receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null)).getProvideEAuthProxy().invoke();
    }
}
