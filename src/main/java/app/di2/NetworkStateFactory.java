/*
 * Koin definition body that wraps the scope's ConnectivityManager in a ConnectivityChecker.
 * MainViewModelFactory passes that ConnectivityChecker to MainViewModelImpl as its fourth
 * argument.
 */
package app.di2;

import android.net.ConnectivityManager;

import app.main.usecase.ConnectivityChecker;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NetworkStateFactory extends Lambda implements Function2 {
    public static final NetworkStateFactory INSTANCE = new NetworkStateFactory();

    public NetworkStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // ConnectivityManager must be defined in the scope by type with no qualifier; otherwise
        // Koin throws here and no checker is created.
        return new ConnectivityChecker((ConnectivityManager) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, null));
    }
}
