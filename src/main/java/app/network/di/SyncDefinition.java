package app.network.di;

import app.urlmapping.RemoteUrlMappingDataSource;
import app.urlmapping.holder.RemoteWhitelistDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

public final class SyncDefinition extends Lambda<RemoteWhitelistDataSource> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, RemoteWhitelistDataSource> {
    public static final SyncDefinition INSTANCE = new SyncDefinition();

    public SyncDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public RemoteWhitelistDataSource invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder parameters) {
        org.koin.core.scope.Scope scope = receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The data source is resolved from the scope. The second argument is the fixed Dispatchers.getIO()
        // value, so it cannot be replaced through the module.
        return new RemoteWhitelistDataSource((RemoteUrlMappingDataSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteUrlMappingDataSource.class), null, null), Dispatchers.getIO());
    }
}
