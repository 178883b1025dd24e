package app.network.di;

import app.urlmapping.AssetUrlMappingDataSource;
import app.urlmapping.holder.LocalUrlMappingHolder;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

/**
 * Supplies the single LocalUrlMappingHolder for the module ModuleInit builds. Its
 * AssetUrlMappingDataSource comes from the same scope, and parameters is not otherwise used.
 */
public final class StorageDefinition extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, LocalUrlMappingHolder> {
    public static final StorageDefinition INSTANCE = new StorageDefinition();

    public StorageDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public LocalUrlMappingHolder invoke(r0.b.c.m.a_2 receiver, r0.b.c.j.a_2 parameters) {
        r0.b.c.m.a_2 scope = receiver;
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parameters, "it");
        return new LocalUrlMappingHolder((AssetUrlMappingDataSource) scope.b(Reflection.a(AssetUrlMappingDataSource.class), null, null));
    }
}
