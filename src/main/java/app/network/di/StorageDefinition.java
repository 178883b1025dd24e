/*
 * Koin factory for the LocalUrlMappingHolder singleton declared in ModuleInit. It resolves an
 * AssetUrlMappingDataSource from the calling scope and wraps it in a new holder.
 */
package app.network.di;

import app.urlmapping.AssetUrlMappingDataSource;
import app.urlmapping.holder.LocalUrlMappingHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class StorageDefinition extends Lambda<LocalUrlMappingHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LocalUrlMappingHolder> {
    public static final StorageDefinition INSTANCE = new StorageDefinition();

    public StorageDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public LocalUrlMappingHolder invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder parameters) {
        org.koin.core.scope.Scope scope = receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The invocation parameters are checked but not used. ModuleInit registers no
        // AssetUrlMappingDataSource, so another loaded module has to provide one, or resolution
        // fails here.
        return new LocalUrlMappingHolder((AssetUrlMappingDataSource) scope.get(Reflection.getOrCreateKotlinClass(AssetUrlMappingDataSource.class), null, null));
    }
}
