package app.zalvetia;

import de.zaldelor.dhlpaket.network.welrario.WelrarioApiClient;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the welrario API client and a coroutine dispatcher. Both are set in the constructor and
 * are final.
 */
public final class WelrarioRepository {
    public final WelrarioApiClient apiClient;
    public final CoroutineDispatcher coroutineDispatcher;

    public WelrarioRepository(WelrarioApiClient apiClient, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.apiClient = apiClient;
        this.coroutineDispatcher = coroutineDispatcher;
    }
}
