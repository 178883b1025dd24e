package app.customer.di;

import app.cache.LiveValueHolder;

import app.data.customer.CustomerDataRepository;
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
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) obj;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        RemoteCustomerDataSource remoteCustomerDataSource = (RemoteCustomerDataSource) scope.b(Reflection.getOrCreateKotlinClass(RemoteCustomerDataSource.class), null, null);
        // The LocalDataSource deals in RawStoredCustomerData. Wrapping it lets the repository work
        // with StoredCustomerData.
        CustomerDataLocalSourceAdapter customerDataLocalSourceAdapter = new CustomerDataLocalSourceAdapter((LocalDataSource) scope.b(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null));
        // The cache holder is bound under this named qualifier, so it must be requested with the
        // same one.
        r0.b.c.k.a_2 qualifier = CustomerDataModule.customerDataCacheQualifier;
        return new CustomerDataRepository(remoteCustomerDataSource, customerDataLocalSourceAdapter, (LiveValueHolder) scope.b(Reflection.getOrCreateKotlinClass(LiveValueHolder.class), qualifier, null));
    }
}
