package app.network.di;

import app.urlmapping.holder.LocalUrlMappingHolder;
import app.urlmapping.holder.RemoteWhitelistDataSource;
import app.urlmapping.holder.WhitelistRepositoryImpl;

import g0.i.e.u.p;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

public final class CoordinatorDefinition extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, WhitelistRepositoryImpl> {
    public static final CoordinatorDefinition INSTANCE = new CoordinatorDefinition();

    public CoordinatorDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public WhitelistRepositoryImpl invoke(r0.b.c.m.a_2 receiver, r0.b.c.j.a_2 parameters) {
        r0.b.c.m.a_2 scope = receiver;
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parameters, "it");
        // Both holders are resolved from the same scope, so both must be registered alongside this
        // one, as ModuleInit does. p.k() is taken from outside the scope.
        return new WhitelistRepositoryImpl(p.k(), (LocalUrlMappingHolder) scope.b(Reflection.a(LocalUrlMappingHolder.class), null, null), (RemoteWhitelistDataSource) scope.b(Reflection.a(RemoteWhitelistDataSource.class), null, null));
    }
}
