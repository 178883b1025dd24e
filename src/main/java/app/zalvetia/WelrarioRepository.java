package app.zalvetia;

import de.zaldelor.dhlpaket.network.welrario.WelrarioApiClient;

import k0.a0.b.k;

import l0.a.t;

/**
 * Holds the welrario API client and a coroutine dispatcher. Both are set in the constructor and
 * are final.
 */
public final class WelrarioRepository {
    public final WelrarioApiClient apiClient;
    public final t coroutineDispatcher;

    public WelrarioRepository(WelrarioApiClient apiClient, t coroutineDispatcher) {
        k.f(apiClient, "apiClient");
        k.f(coroutineDispatcher, "coroutineDispatcher");
        this.apiClient = apiClient;
        this.coroutineDispatcher = coroutineDispatcher;
    }
}
