package app.customer.di;

import app.cache.LiveValueHolder;

import app.data.customer.CustomerDataRepository;
import app.customer.RemoteCustomerDataSource;

import de.zaldelor.dhlpaket.base.repository.LocalDataSource;

import k0.a0.b.k;
import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;

public final class CustomerDataRepositoryDefinition extends l implements Function2 {
    public static final CustomerDataRepositoryDefinition INSTANCE = new CustomerDataRepositoryDefinition();

    public CustomerDataRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) obj;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) obj2;
        k.f(scope, "$this$single");
        k.f(parameters, "it");
        RemoteCustomerDataSource remoteCustomerDataSource = (RemoteCustomerDataSource) scope.b(z.a(RemoteCustomerDataSource.class), null, null);
        // The LocalDataSource deals in RawStoredCustomerData. Wrapping it lets the repository work
        // with StoredCustomerData.
        CustomerDataLocalSourceAdapter customerDataLocalSourceAdapter = new CustomerDataLocalSourceAdapter((LocalDataSource) scope.b(z.a(LocalDataSource.class), null, null));
        // The cache holder is bound under this named qualifier, so it must be requested with the
        // same one.
        r0.b.c.k.a_2 qualifier = CustomerDataModule.customerDataCacheQualifier;
        return new CustomerDataRepository(remoteCustomerDataSource, customerDataLocalSourceAdapter, (LiveValueHolder) scope.b(z.a(LiveValueHolder.class), qualifier, null));
    }
}
