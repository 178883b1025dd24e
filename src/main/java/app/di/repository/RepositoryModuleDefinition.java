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

import r0.b.c.e.c;
import r0.b.c.g.e;
import r0.b.c.i.a_2;

/**
 * Registers three singletons: the asset and remote URL mapping sources, and the mapper both of
 * them resolve.
 */
public final class RepositoryModuleDefinition extends Lambda implements Function1<a_2, Unit> {
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(a_2 module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AssetUrlMappingProvider assetUrlMappingProvider = AssetUrlMappingProvider.INSTANCE;
        // All three definitions share this kind and the root qualifier, with no name and no
        // secondary types.
        c kind = c.Singleton;
        r0.b.c.l.c registry = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        r0.b.c.e.a_2 assetDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(AssetUrlMappingDataSource.class), null, assetUrlMappingProvider, kind, secondaryTypes);
        e assetFactory = g0.c.b.a.a_2.P(assetDefinition, module, p.h2(assetDefinition.b, null, rootQualifier), false);
        if (module.a) {
            // A factory is kept only when module.a is true; otherwise the definition is built but
            // not added.
            module.b.add(assetFactory);
        }
        RemoteUrlMappingProvider remoteUrlMappingProvider = RemoteUrlMappingProvider.INSTANCE;
        r0.b.c.e.a_2 remoteDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(RemoteUrlMappingDataSource.class), null, remoteUrlMappingProvider, kind, secondaryTypes);
        e remoteFactory = g0.c.b.a.a_2.P(remoteDefinition, module, p.h2(remoteDefinition.b, null, rootQualifier), false);
        if (module.a) {
            module.b.add(remoteFactory);
        }
        JsonRepositoryProvider jsonRepositoryProvider = JsonRepositoryProvider.INSTANCE;
        // Registered under UrlMappingMapper rather than JsonUrlMappingMapper, because that is the
        // type both providers look up.
        r0.b.c.e.a_2 mapperDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(UrlMappingMapper.class), null, jsonRepositoryProvider, kind, secondaryTypes);
        e mapperFactory = g0.c.b.a.a_2.P(mapperDefinition, module, p.h2(mapperDefinition.b, null, rootQualifier), false);
        if (module.a) {
            module.b.add(mapperFactory);
        }
        return Unit.INSTANCE;
    }
}
