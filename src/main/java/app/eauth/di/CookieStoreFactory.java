/*
 * Koin singleton factory that builds the CookieFlusher which EAuthModuleDefinition registers under
 * CookieFlushUseCase, so every lookup of that type receives this one flusher.
 */
package app.eauth.di;

import android.webkit.CookieManager;

import app.web.cookie.CookieFlusher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.GlobalScope;

public final class CookieStoreFactory extends Lambda<CookieFlusher> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CookieFlusher> {
    public static final CookieStoreFactory INSTANCE = new CookieStoreFactory();

    @Override
    public CookieFlusher invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // EAuthModuleDefinition does not register CookieManager, so it has to come from another
        // loaded module; otherwise the lookup fails when this singleton is first created.
        CookieManager cookieManager = (CookieManager) $receiver.get(
                Reflection.getOrCreateKotlinClass(CookieManager.class), null, null);
        // The process-wide GlobalScope is passed as the coroutine scope, and nothing here ever
        // cancels it.
        return new CookieFlusher(cookieManager, GlobalScope.INSTANCE, 1000L);
    }

    public CookieStoreFactory() {
        super(2);
    }
}
