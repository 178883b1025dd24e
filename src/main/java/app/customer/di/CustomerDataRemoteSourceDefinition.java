/*
 * Koin singleton factory for the remote customer data source: it resolves the StammdatenApiClient
 * bound without a qualifier and pairs it with the IO dispatcher.
 */
package app.customer.di;

import app.customer.RemoteCustomerDataSource;

import de.zaldelor.dhlpaket.network.stammdaten.StammdatenApiClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

public final class CustomerDataRemoteSourceDefinition extends Lambda implements Function2 {
    public static final CustomerDataRemoteSourceDefinition INSTANCE = new CustomerDataRemoteSourceDefinition();

    public CustomerDataRemoteSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        StammdatenApiClient stammdatenApiClient = (StammdatenApiClient) scope.get(Reflection.getOrCreateKotlinClass(StammdatenApiClient.class), null, null);
        // Dispatchers.getIO() is the kotlinx coroutines shared pool for blocking work. The source
        // receives it as a constructor argument, the same way AppConfigDefinition hands one to the
        // config repository.
        return new RemoteCustomerDataSource(stammdatenApiClient, Dispatchers.getIO());
    }
}
