/*
 * Koin definition lambda that builds a ConnectivityProvider around the ConnectivityManager found
 * in the calling scope. Koin passes the scope as the first argument and the definition parameters
 * as the second; both must be non-null, and the parameters are not read otherwise.
 */
package app.di.module;

import android.net.ConnectivityManager;

import app.networkstate.ConnectivityProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConnectivityMonitorFactory extends Lambda implements Function2 {
    public static final ConnectivityMonitorFactory INSTANCE = new ConnectivityMonitorFactory();

    public ConnectivityMonitorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by class, with no qualifier and no parameters, so the scope must already
        // hold a ConnectivityManager definition or resolution fails.
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, null);
        return new ConnectivityProvider((ConnectivityManager) obj);
    }
}
