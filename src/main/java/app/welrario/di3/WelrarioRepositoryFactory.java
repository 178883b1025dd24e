package app.welrario.di3;

import app.zalvetia.WelrarioRepository;

import de.zaldelor.dhlpaket.network.welrario.WelrarioApiClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

/**
 * Registered as a Singleton, so MigrationRepositoryFactory's lookup of WelrarioRepository gets
 * this instance. WelrarioApiClient is not registered in WelrarioModuleDefinition and has to
 * come from another loaded module.
 */
public final class WelrarioRepositoryFactory extends Lambda<WelrarioRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, WelrarioRepository> {
    public static final WelrarioRepositoryFactory INSTANCE = new WelrarioRepositoryFactory();

    @Override
    public WelrarioRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WelrarioRepository(
                (WelrarioApiClient) $receiver.get(
                        Reflection.getOrCreateKotlinClass(WelrarioApiClient.class), null, null
                ),
                Dispatchers.getIO()
        );
    }

    public WelrarioRepositoryFactory() {
        super(2);
    }
}
