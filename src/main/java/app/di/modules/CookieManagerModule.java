/*
 * Hands Android's process-wide cookie manager to Koin so that other definitions can resolve it by
 * type.
 */
package app.di.modules;

import android.webkit.CookieManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CookieManagerModule extends Lambda<CookieManager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CookieManager> {
    public static final CookieManagerModule INSTANCE = new CookieManagerModule();

    public CookieManagerModule() {
        super(2);
    }

    @Override
    public final CookieManager invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // getInstance returns the single cookie manager shared by every WebView in the process, so
        // this adds no extra instance.
        return CookieManager.getInstance();
    }
}
