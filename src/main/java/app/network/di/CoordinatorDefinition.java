/*
 * Koin factory for the WhitelistRepository singleton. From the scope it builds a
 * WhitelistRepositoryImpl out of the value of p.k() and the LocalUrlMappingHolder and
 * RemoteWhitelistDataSource that StorageDefinition and SyncDefinition register.
 */
package app.network.di;

import app.urlmapping.holder.LocalUrlMappingHolder;
import app.urlmapping.holder.RemoteWhitelistDataSource;
import app.urlmapping.holder.WhitelistRepositoryImpl;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class CoordinatorDefinition extends Lambda<WhitelistRepositoryImpl> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, WhitelistRepositoryImpl> {
    public static final CoordinatorDefinition INSTANCE = new CoordinatorDefinition();

    public CoordinatorDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public WhitelistRepositoryImpl invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder parameters) {
        org.koin.core.scope.Scope scope = receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both lookups pass no qualifier or parameters, so each resolves the unqualified
        // definition of its type. If either type is missing from the scope, Koin throws and no
        // repository is built.
        return new WhitelistRepositoryImpl(p.k(), (LocalUrlMappingHolder) scope.get(Reflection.getOrCreateKotlinClass(LocalUrlMappingHolder.class), null, null), (RemoteWhitelistDataSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteWhitelistDataSource.class), null, null));
    }
}
