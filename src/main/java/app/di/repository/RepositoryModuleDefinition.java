/*
 * Module body for the repository Koin module. It registers three root-scope singletons:
 * AssetUrlMappingDataSource, RemoteUrlMappingDataSource and UrlMappingMapper, each backed by its
 * provider's INSTANCE. Each definition goes through the same steps. A BeanDefinition is built with
 * no qualifier and no secondary types. It is then passed with the module and a p.h2 key made from
 * its primary type and the root qualifier to g0.c.b.a.a_2.P. The resulting factory is queued for
 * eager creation only when the module has createdAtStart set.
 */
package app.di.repository;

import app.urlmapping.AssetUrlMappingDataSource;
import app.urlmapping.RemoteUrlMappingDataSource;

import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMappingMapper;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class RepositoryModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AssetUrlMappingProvider assetUrlMappingProvider = AssetUrlMappingProvider.INSTANCE;
        Kind kind = Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion registry = org.koin.core.registry.ScopeRegistry.Companion;
        // All three definitions use the root scope qualifier, so they belong to the root scope and
        // not to a child scope.
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // With no secondary types, each instance can be looked up only by the class given as its
        // primary type.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition assetDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AssetUrlMappingDataSource.class), null, assetUrlMappingProvider, kind, secondaryTypes);
        SingleInstanceFactory assetFactory = g0.c.b.a.a_2.P(assetDefinition, module, p.h2(assetDefinition.getPrimaryType(), null, rootQualifier), false);
        // When this flag is false, the instance is not created until something first asks for its
        // type.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(assetFactory);
        }
        RemoteUrlMappingProvider remoteUrlMappingProvider = RemoteUrlMappingProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition remoteDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RemoteUrlMappingDataSource.class), null, remoteUrlMappingProvider, kind, secondaryTypes);
        SingleInstanceFactory remoteFactory = g0.c.b.a.a_2.P(remoteDefinition, module, p.h2(remoteDefinition.getPrimaryType(), null, rootQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(remoteFactory);
        }
        // Order among these definitions does not matter for dependencies. The remote and asset
        // sources resolve the mapper only when their providers run, which is after this definition
        // exists.
        JsonRepositoryProvider jsonRepositoryProvider = JsonRepositoryProvider.INSTANCE;
        // The primary type is the UrlMappingMapper interface, which matches the casts in the asset
        // and remote providers.
        org.koin.core.definition.BeanDefinition mapperDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UrlMappingMapper.class), null, jsonRepositoryProvider, kind, secondaryTypes);
        SingleInstanceFactory mapperFactory = g0.c.b.a.a_2.P(mapperDefinition, module, p.h2(mapperDefinition.getPrimaryType(), null, rootQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(mapperFactory);
        }
        return Unit.INSTANCE;
    }
}
