package app.welrario.di2;

import app.data.quavotia.RemoteQuavotiaDataSource;

import de.zaldelor.dhlpaket.network.welrario.WelrarioApiClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import org.koin.core.scope.Scope;

/**
 * Koin single factory that builds the RemoteQuavotiaDataSource from the WelrarioApiClient
 * resolved in the same scope. The second argument is only cast and never used.
 */
public final class WelrarioRepositoryFactory extends Lambda implements Function2 {

    public static final WelrarioRepositoryFactory INSTANCE = new WelrarioRepositoryFactory();

    public WelrarioRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        final Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Registered as Kind.Singleton in ModuleDefinition, so this lookup runs once, when the
        // source is first requested.
        final WelrarioApiClient apiClient = (WelrarioApiClient) scope.get(Reflection.getOrCreateKotlinClass(WelrarioApiClient.class), null, null);
        return new RemoteQuavotiaDataSource(apiClient, Dispatchers.getIO());
    }
}
