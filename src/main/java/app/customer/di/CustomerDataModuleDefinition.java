/*
 * Koin module body for customer data that registers four root-scope singletons: the named live
 * cache, the remote source, the raw local store, and the repository that
 * CustomerDataRepositoryDefinition assembles from the other three. Only the cache binding carries
 * a name qualifier; the other three are keyed by type alone.
 */
package app.customer.di;

import app.cache.LiveValueHolder;

import app.customer.CustomerRepository2;
import app.customer.RemoteCustomerDataSource;

import de.zaldelor.dhlpaket.base.repository.LocalDataSource;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.instance.SingleInstanceFactory;

public final class CustomerDataModuleDefinition extends Lambda implements Function1 {
    public static final CustomerDataModuleDefinition INSTANCE = new CustomerDataModuleDefinition();

    public CustomerDataModuleDefinition() {
        super(1);
    }

    // Registers the customer data definitions as singletons; the cache is bound to its named qualifier.
    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The qualifier comes from CustomerDataModule's static state and is passed both to the
        // bean definition and to the key computation. A lookup must supply this same qualifier to
        // find the cache.
        org.koin.core.qualifier.Qualifier qualifier = CustomerDataModule.customerDataCacheQualifier;
        CustomerDataCacheDefinition customerDataCacheDefinition = CustomerDataCacheDefinition.INSTANCE;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion registryCompanion = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The cache is bound as a raw LiveValueHolder, so its type key carries no element type.
        // The qualifier is what tells this cache apart from any other LiveValueHolder binding.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LiveValueHolder.class), qualifier, customerDataCacheDefinition, kind, emptyList);
        SingleInstanceFactory factory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), qualifier, rootQualifier), false);
        // Each binding is queued as an eager instance only when the module is created at start;
        // otherwise Koin builds it on first request.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        CustomerDataRemoteSourceDefinition customerDataRemoteSourceDefinition = CustomerDataRemoteSourceDefinition.INSTANCE;
        // The remote source has no qualifier, so CustomerDataRepositoryDefinition resolves it by
        // type alone.
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RemoteCustomerDataSource.class), null, customerDataRemoteSourceDefinition, kind, emptyList);
        SingleInstanceFactory factory2 = g0.c.b.a.a_2.P(beanDefinition2, module, p.h2(beanDefinition2.getPrimaryType(), null, rootQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory2);
        }
        CustomerDataStoreDefinition customerDataStoreDefinition = CustomerDataStoreDefinition.INSTANCE;
        // LocalDataSource is bound without a qualifier or element type and holds raw records.
        // CustomerDataRepositoryDefinition wraps it in CustomerDataLocalSourceAdapter before use.
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, customerDataStoreDefinition, kind, emptyList);
        SingleInstanceFactory factory3 = g0.c.b.a.a_2.P(beanDefinition3, module, p.h2(beanDefinition3.getPrimaryType(), null, rootQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory3);
        }
        CustomerDataRepositoryDefinition customerDataRepositoryDefinition = CustomerDataRepositoryDefinition.INSTANCE;
        // The repository depends on the three bindings above only when it is created, not when it
        // is registered, so their order here does not affect resolution.
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CustomerRepository2.class), null, customerDataRepositoryDefinition, kind, emptyList);
        SingleInstanceFactory factory4 = g0.c.b.a.a_2.P(beanDefinition4, module, p.h2(beanDefinition4.getPrimaryType(), null, rootQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory4);
        }
        return Unit.INSTANCE;
    }
}
