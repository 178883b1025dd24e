package app.welrario.di2;

import app.data.quavotia.RemoteQuavotiaDataSource;

import de.zaldelor.dhlpaket.network.welrario.WelrarioApiClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import l0.a.e0_2;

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
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Registered as Kind.Singleton in ModuleDefinition, so this lookup runs once, when the
        // source is first requested.
        final WelrarioApiClient apiClient = (WelrarioApiClient) scope.get(Reflection.a(WelrarioApiClient.class), null, null);
        return new RemoteQuavotiaDataSource(apiClient, e0_2.b_3);
    }
}
