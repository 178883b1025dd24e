package app.customer.di;

import app.cache.LiveValueHolder;

import app.data.customer.CustomerDataRepository;
import app.customer.RemoteCustomerDataSource;

import de.zaldelor.dhlpaket.base.repository.LocalDataSource;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import r0.b.c.g.e;

public final class CustomerDataModuleDefinition extends Lambda implements Function1 {
    public static final CustomerDataModuleDefinition INSTANCE = new CustomerDataModuleDefinition();

    public CustomerDataModuleDefinition() {
        super(1);
    }

    // Registers the customer data definitions as singletons; the cache is bound to its named qualifier.
    @Override
    public Object invoke(Object obj) {
        r0.b.c.i.a_2 module = (r0.b.c.i.a_2) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Read from CustomerDataModule, whose static initializer must assign the qualifier first.
        r0.b.c.k.a_2 qualifier = CustomerDataModule.customerDataCacheQualifier;
        CustomerDataCacheDefinition customerDataCacheDefinition = CustomerDataCacheDefinition.INSTANCE;
        r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
        r0.b.c.l.c registryCompanion = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        k0.u.l emptyList = k0.u.l.a;
        // The cache is the only qualified binding here: a LiveValueHolder under the named
        // qualifier, which CustomerDataRepositoryDefinition requests with that same qualifier.
        r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(LiveValueHolder.class), qualifier, customerDataCacheDefinition, kind, emptyList);
        e factory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.b, qualifier, rootQualifier), false);
        if (module.a) {
            module.b.add(factory);
        }
        CustomerDataRemoteSourceDefinition customerDataRemoteSourceDefinition = CustomerDataRemoteSourceDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition2 = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(RemoteCustomerDataSource.class), null, customerDataRemoteSourceDefinition, kind, emptyList);
        e factory2 = g0.c.b.a.a_2.P(beanDefinition2, module, p.h2(beanDefinition2.b, null, rootQualifier), false);
        if (module.a) {
            module.b.add(factory2);
        }
        CustomerDataStoreDefinition customerDataStoreDefinition = CustomerDataStoreDefinition.INSTANCE;
        // Bound as the plain LocalDataSource type. CustomerDataRepositoryDefinition asks for that
        // type and wraps it in the adapter.
        r0.b.c.e.a_2 beanDefinition3 = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, customerDataStoreDefinition, kind, emptyList);
        e factory3 = g0.c.b.a.a_2.P(beanDefinition3, module, p.h2(beanDefinition3.b, null, rootQualifier), false);
        if (module.a) {
            module.b.add(factory3);
        }
        CustomerDataRepositoryDefinition customerDataRepositoryDefinition = CustomerDataRepositoryDefinition.INSTANCE;
        // The repository is bound under its concrete class with no qualifier, so consumers must
        // ask for CustomerDataRepository itself.
        r0.b.c.e.a_2 beanDefinition4 = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(CustomerDataRepository.class), null, customerDataRepositoryDefinition, kind, emptyList);
        e factory4 = g0.c.b.a.a_2.P(beanDefinition4, module, p.h2(beanDefinition4.b, null, rootQualifier), false);
        if (module.a) {
            module.b.add(factory4);
        }
        return Unit.INSTANCE;
    }
}
