/*
 * Builds the cookie-flush dependency object. It combines the IO coroutine dispatcher with whatever
 * cookie manager the Koin scope provides.
 */
package app.di.modules;

import android.webkit.CookieManager;

import app.web.cookie.FlushCookiesDependencies;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

/**
 * Pairs Dispatchers.getIO() with the CookieManager from receiver. The second argument is only null-checked.
 */
public final class CookieStoreModule extends Lambda<FlushCookiesDependencies> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FlushCookiesDependencies> {
    public static final CookieStoreModule INSTANCE = new CookieStoreModule();

    public CookieStoreModule() {
        super(2);
    }

    @Override
    public final FlushCookiesDependencies invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cookie manager is resolved from the scope rather than fetched directly, so the
        // definition registered for that type decides which instance is used.
        return new FlushCookiesDependencies(Dispatchers.getIO(), (CookieManager) receiver.get(Reflection.getOrCreateKotlinClass(CookieManager.class), null, null));
    }
}
