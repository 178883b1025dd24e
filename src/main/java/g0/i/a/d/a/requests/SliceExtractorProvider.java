/*
 * Builds a new SliceExtractor on each a() call from the session store, pack store, state manager
 * and executor.
 */
package g0.i.a.d.a.requests;

import com.google.android.play.core.internal.cj;
import com.google.android.play.core.internal.cn;

import java.util.concurrent.Executor;

import vendor.play.core.asset.delivery.inject.CachedProvider;

public final class SliceExtractorProvider implements cn {
    public final cn<SessionStore> sessionStoreProvider;
    public final cn<com.google.android.play.core.assetpacks.w> packStoreProvider;
    public final cn<PackStateManager> stateManagerProvider;
    public final cn<Executor> executorProvider;

    public SliceExtractorProvider(cn<SessionStore> sessionStoreProvider, cn<com.google.android.play.core.assetpacks.w> packStoreProvider, cn<PackStateManager> stateManagerProvider, cn<Executor> executorProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.packStoreProvider = packStoreProvider;
        this.stateManagerProvider = stateManagerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object a() {
        // The session store and state manager are resolved now. The pack store and executor are
        // passed as CachedProvider.lazy handles; in AssetPackComponent the pack store provider is
        // a DelegatingProvider bound only after this provider is created.
        SessionStore sessionStore = (SessionStore) this.sessionStoreProvider.a();
        cj packStore = CachedProvider.lazy(this.packStoreProvider);
        PackStateManager packStateManager = (PackStateManager) this.stateManagerProvider.a();
        cj executor = CachedProvider.lazy(this.executorProvider);
        return new SliceExtractor(sessionStore, packStore, packStateManager, executor);
    }
}
