package app.network.di;

import app.urlmapping.RemoteUrlMappingDataSource;
import app.urlmapping.holder.RemoteWhitelistDataSource;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

import l0.a.e0_2;

public final class SyncDefinition extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, RemoteWhitelistDataSource> {
    public static final SyncDefinition INSTANCE = new SyncDefinition();

    public SyncDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public RemoteWhitelistDataSource invoke(r0.b.c.m.a_2 receiver, r0.b.c.j.a_2 parameters) {
        r0.b.c.m.a_2 scope = receiver;
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parameters, "it");
        // The data source is resolved from the scope. The second argument is the fixed e0_2.b_3
        // value, so it cannot be replaced through the module.
        return new RemoteWhitelistDataSource((RemoteUrlMappingDataSource) scope.b(Reflection.a(RemoteUrlMappingDataSource.class), null, null), e0_2.b_3);
    }
}
