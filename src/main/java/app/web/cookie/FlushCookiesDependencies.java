package app.web.cookie;

import android.webkit.CookieManager;

import k0.a0.b.Intrinsics;

import l0.a.CoroutineDispatcher;

/**
 * Holds what a cookie flush needs. Both values are checked non-null at construction.
 */
public final class FlushCookiesDependencies {
    public final CoroutineDispatcher coroutineDispatcher;
    public final CookieManager cookieManager;

    public FlushCookiesDependencies(CoroutineDispatcher coroutineDispatcher, CookieManager cookieManager) {
        Intrinsics.f(coroutineDispatcher, "coroutineDispatcher");
        Intrinsics.f(cookieManager, "cookieManager");
        this.coroutineDispatcher = coroutineDispatcher;
        this.cookieManager = cookieManager;
    }
}
