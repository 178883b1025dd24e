/*
 * Koin singleton factory that builds CustomerRepository2 from three bindings. These are the remote
 * customer source, the stored raw LocalDataSource wrapped in CustomerDataLocalSourceAdapter, and
 * the live cache found under the customerDataLiveDataCache qualifier.
 */
package app.customer.di;

import app.cache.LiveValueHolder;

import app.customer.CustomerRepository2;
import app.customer.RemoteCustomerDataSource;

import de.zaldelor.dhlpaket.base.repository.LocalDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class CustomerDataRepositoryDefinition extends Lambda implements Function2 {
    public static final CustomerDataRepositoryDefinition INSTANCE = new CustomerDataRepositoryDefinition();

    public CustomerDataRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        RemoteCustomerDataSource remoteCustomerDataSource = (RemoteCustomerDataSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteCustomerDataSource.class), null, null);
        // The adapter is created here rather than bound on its own. It is built together with this
        // singleton and converts between StoredCustomerData and RawStoredCustomerData for the
        // repository.
        CustomerDataLocalSourceAdapter customerDataLocalSourceAdapter = new CustomerDataLocalSourceAdapter((LocalDataSource) scope.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null));
        org.koin.core.qualifier.Qualifier qualifier = CustomerDataModule.customerDataCacheQualifier;
        // The cache lookup must pass the same qualifier that was used at registration; without it,
        // Koin would look for an unqualified LiveValueHolder instead.
        return new CustomerRepository2(remoteCustomerDataSource, customerDataLocalSourceAdapter, (LiveValueHolder) scope.get(Reflection.getOrCreateKotlinClass(LiveValueHolder.class), qualifier, null));
    }
}
