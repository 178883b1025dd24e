/*
 * Fills a Koin module with three singleton definitions, in this order: LocalUrlMappingHolder from
 * StorageDefinition, RemoteWhitelistDataSource from SyncDefinition, and WhitelistRepository from
 * CoordinatorDefinition, which needs the first two. Each one gets a BeanDefinition, which is
 * passed with the module and a key from p.h2 to a_2.P. The resulting SingleInstanceFactory is
 * queued for eager creation when the module is marked created-at-start.
 */
package app.network.di;

import app.urlmapping.holder.LocalUrlMappingHolder;
import app.urlmapping.holder.RemoteWhitelistDataSource;

import de.zaldelor.dhlpaket.base.repository.urlmapping.whitelist.WhitelistRepository;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.instance.SingleInstanceFactory;

public final class ModuleInit extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final ModuleInit INSTANCE = new ModuleInit();

    public ModuleInit() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(org.koin.core.module.Module receiver) {
        org.koin.core.module.Module module = receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        StorageDefinition storageDefinition = StorageDefinition.INSTANCE;
        // Kind.Singleton makes each definition yield one shared instance, built once and then
        // reused.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion qualifierSource = org.koin.core.registry.ScopeRegistry.Companion;
        // All three beans carry the root scope qualifier, so root-scope lookups can reach them.
        org.koin.core.qualifier.Qualifier koinQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The null argument leaves the bean unnamed. The empty list gives it no secondary types,
        // so it answers only to LocalUrlMappingHolder itself.
        org.koin.core.definition.BeanDefinition storageBean = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(LocalUrlMappingHolder.class), null, storageDefinition, kind, emptyList);
        SingleInstanceFactory storageFactory = g0.c.b.a.a_2.P(storageBean, module, p.h2(storageBean.getPrimaryType(), null, koinQualifier), false);
        // Only a module declared createdAtStart queues the factory here. Otherwise the instance is
        // built on first request.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory<?>) storageFactory);
        }
        SyncDefinition syncDefinition = SyncDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition syncBean = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(RemoteWhitelistDataSource.class), null, syncDefinition, kind, emptyList);
        SingleInstanceFactory syncFactory = g0.c.b.a.a_2.P(syncBean, module, p.h2(syncBean.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory<?>) syncFactory);
        }
        CoordinatorDefinition coordinatorDefinition = CoordinatorDefinition.INSTANCE;
        // Bound to the WhitelistRepository interface, not to WhitelistRepositoryImpl. With no
        // secondary types, a lookup by the Impl class finds nothing.
        org.koin.core.definition.BeanDefinition coordinatorBean = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(WhitelistRepository.class), null, coordinatorDefinition, kind, emptyList);
        SingleInstanceFactory coordinatorFactory = g0.c.b.a.a_2.P(coordinatorBean, module, p.h2(coordinatorBean.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory<?>) coordinatorFactory);
        }
        return Unit.INSTANCE;
    }
}
