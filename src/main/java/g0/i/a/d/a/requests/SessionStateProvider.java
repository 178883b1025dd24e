/*
 * Builds a new SessionState on each a() call from the session store, the pack store and a Crypto
 * instance.
 */
package g0.i.a.d.a.requests;

import com.google.android.play.core.internal.cj;
import com.google.android.play.core.internal.cn;

import vendor.play.core.asset.delivery.crypto.Crypto;
import vendor.play.core.asset.delivery.inject.CachedProvider;

public final class SessionStateProvider implements cn {
    public final cn<SessionStore> sessionStoreProvider;
    public final cn<com.google.android.play.core.assetpacks.w> packStoreProvider;
    /**
     * Supplies the Crypto argument; AssetPackComponent passes its cached CryptoProviders.provider
     * here.
     */
    public final cn<Crypto> checkpointProvider;

    public SessionStateProvider(cn<SessionStore> sessionStoreProvider, cn<com.google.android.play.core.assetpacks.w> packStoreProvider, cn<Crypto> checkpointProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.packStoreProvider = packStoreProvider;
        this.checkpointProvider = checkpointProvider;
    }

    @Override
    public final Object a() {
        SessionStore sessionStore = (SessionStore) this.sessionStoreProvider.a();
        // The pack store is passed as a CachedProvider.lazy handle instead of being resolved here.
        // In AssetPackComponent this provider is the DelegatingProvider that is bound only after
        // this one is created.
        cj packStore = CachedProvider.lazy(this.packStoreProvider);
        Crypto crypto = this.checkpointProvider.a();
        return new SessionState(sessionStore, packStore, crypto);
    }
}
