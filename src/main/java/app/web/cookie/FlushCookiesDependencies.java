/*
 * Immutable pair of a non-null CoroutineDispatcher and CookieManager; FlushCookiesInvoker passes
 * the dispatcher to a helper together with a new FlushCookiesBlock, and that block calls flush on
 * the cookie manager.
 */
package app.web.cookie;

import android.webkit.CookieManager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FlushCookiesDependencies {
    public final CoroutineDispatcher coroutineDispatcher;
    public final CookieManager cookieManager;

    public FlushCookiesDependencies(CoroutineDispatcher coroutineDispatcher, CookieManager cookieManager) {
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
        this.coroutineDispatcher = coroutineDispatcher;
        this.cookieManager = cookieManager;
    }
}
