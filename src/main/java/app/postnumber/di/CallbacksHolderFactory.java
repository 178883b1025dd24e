/*
 * Builds the CallbacksHolder on first request. Because of its singleton registration, every later
 * consumer shares that holder and the callbacks resolved at that moment.
 */
package app.postnumber.di;

import app.di.providers.CallbacksHolder;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

/**
 * Wraps the scope's WelrarioModule.Callbacks in a CallbacksHolder. ModuleConfig registers it
 * with the Singleton kind.
 */
public final class CallbacksHolderFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance that ModuleConfig passes as the definition.
     */
    public static final CallbacksHolderFactory INSTANCE = new CallbacksHolderFactory();

    public CallbacksHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        // Koin passes the resolving scope and the request's parameters; the parameters are checked
        // but not otherwise used.
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolves Callbacks by type with no qualifier and no parameters; if nothing provides it,
        // resolution fails and no holder is created.
        return new CallbacksHolder((WelrarioModule.Callbacks) koinScope.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null));
    }
}
