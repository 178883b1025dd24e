package app.network.di;

import app.urlmapping.holder.LocalUrlMappingHolder;
import app.urlmapping.holder.RemoteWhitelistDataSource;

import de.zaldelor.dhlpaket.base.repository.urlmapping.whitelist.WhitelistRepository;

import g0.i.e.u.p;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import r0.b.c.g.e;

/**
 * Registers three singleton definitions under one shared qualifier, each with the same empty list
 * of extra types.
 */
public final class ModuleInit extends Lambda implements Function1<r0.b.c.i.a_2, Unit> {
    public static final ModuleInit INSTANCE = new ModuleInit();

    public ModuleInit() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(r0.b.c.i.a_2 receiver) {
        r0.b.c.i.a_2 module = receiver;
        Intrinsics.f(module, "$this$module");
        StorageDefinition storageDefinition = StorageDefinition.INSTANCE;
        r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
        r0.b.c.l.c qualifierSource = r0.b.c.l.c.a;
        r0.b.c.k.a_2 koinQualifier = r0.b.c.l.c.b;
        k0.u.l emptyList = k0.u.l.a;
        r0.b.c.e.a_2 storageBean = new r0.b.c.e.a_2<>(koinQualifier, Reflection.a(LocalUrlMappingHolder.class), null, storageDefinition, kind, emptyList);
        e storageFactory = g0.c.b.a.a_2.P(storageBean, module, p.h2(storageBean.b, null, koinQualifier), false);
        // The factory is kept only when the module's flag a is set. Otherwise it is built and
        // dropped, and the type stays unbound.
        if (module.a) {
            module.b.add(storageFactory);
        }
        SyncDefinition syncDefinition = SyncDefinition.INSTANCE;
        r0.b.c.e.a_2 syncBean = new r0.b.c.e.a_2<>(koinQualifier, Reflection.a(RemoteWhitelistDataSource.class), null, syncDefinition, kind, emptyList);
        e syncFactory = g0.c.b.a.a_2.P(syncBean, module, p.h2(syncBean.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(syncFactory);
        }
        CoordinatorDefinition coordinatorDefinition = CoordinatorDefinition.INSTANCE;
        // Bound to the WhitelistRepository type, so lookups must ask for that type. A lookup by
        // WhitelistRepositoryImpl finds no binding in this module.
        r0.b.c.e.a_2 coordinatorBean = new r0.b.c.e.a_2<>(koinQualifier, Reflection.a(WhitelistRepository.class), null, coordinatorDefinition, kind, emptyList);
        e coordinatorFactory = g0.c.b.a.a_2.P(coordinatorBean, module, p.h2(coordinatorBean.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(coordinatorFactory);
        }
        return Unit.INSTANCE;
    }
}
