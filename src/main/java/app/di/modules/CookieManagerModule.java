package app.di.modules;

import android.webkit.CookieManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * CookieManager.getInstance() returns the single process-wide instance, so every consumer shares
 * one cookie store.
 */
public final class CookieManagerModule extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, CookieManager> {
    public static final CookieManagerModule INSTANCE = new CookieManagerModule();

    public CookieManagerModule() {
        super(2);
    }

    @Override
    public final CookieManager invoke(r0.b.c.m.a_2 receiver, r0.b.c.j.a_2 it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return CookieManager.getInstance();
    }
}
