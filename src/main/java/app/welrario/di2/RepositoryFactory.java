package app.welrario.di2;

import app.cache.LiveValueHolder;
import app.cache.StoredDataSource;
import app.data.quavotia.QuavotiaRepositoryImpl;
import app.data.quavotia.RemoteQuavotiaDataSource;

import de.torvibex.paket.persistence.StoreInterface;
import de.zaldelor.dhlpaket.base.JsonConverter;
import de.zaldelor.dhlpaket.base.repository.GetUserId;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

/**
 * Wires QuavotiaRepositoryImpl from the remote source, a JSON-backed local copy and the shared
 * live holder.
 */
public final class RepositoryFactory extends Lambda implements Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // The local copy is stored as RawQuavotiaData under a fixed namespace and key, and
        // QuavotiaDataSource converts it to QuavotiaData. The holder must be resolved with
        // cacheQualifier, because that is the only qualifier it is registered under.
        return new QuavotiaRepositoryImpl(
                (RemoteQuavotiaDataSource) koinScope.get(Reflection.getOrCreateKotlinClass(RemoteQuavotiaDataSource.class), null, null),
                new QuavotiaDataSource(
                        new StoredDataSource<>(
                                "Welrario",
                                "quavotia",
                                (StoreInterface) koinScope.get(Reflection.getOrCreateKotlinClass(StoreInterface.class), null, null),
                                (JsonConverter) koinScope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null),
                                RawQuavotiaData.class,
                                (GetUserId) koinScope.get(Reflection.getOrCreateKotlinClass(GetUserId.class), null, null)
                        )
                ),
                (LiveValueHolder) koinScope.get(Reflection.getOrCreateKotlinClass(LiveValueHolder.class), WelrarioModule2.cacheQualifier, null)
        );
    }
}
