/*
 * Builds the NetworkChecker singleton for the Koin module in Definition. When Koin calls invoke
 * with the resolving scope, it looks up the unqualified ConnectivityManager binding there and
 * wraps it.
 */
package app.di3;

import android.net.ConnectivityManager;

import app.di.providers.NetworkChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConnectivityRepositoryFactory extends Lambda<NetworkChecker> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, NetworkChecker> {

    public static final ConnectivityRepositoryFactory instance = new ConnectivityRepositoryFactory();

    @Override
    public NetworkChecker invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The null qualifier and null parameters match only the unqualified ConnectivityManager
        // binding. The cast holds because that binding's primary type is ConnectivityManager.
        return new NetworkChecker((ConnectivityManager) $receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, null));
    }

    public ConnectivityRepositoryFactory() {
        super(2);
    }
}
