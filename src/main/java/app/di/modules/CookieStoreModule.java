package app.di.modules;

import android.webkit.CookieManager;

import app.web.cookie.FlushCookiesDependencies;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import l0.a.e0_2;

/**
 * Pairs e0_2.b_3 with the CookieManager from receiver. The second argument is only null-checked.
 */
public final class CookieStoreModule extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, FlushCookiesDependencies> {
    public static final CookieStoreModule INSTANCE = new CookieStoreModule();

    public CookieStoreModule() {
        super(2);
    }

    @Override
    public final FlushCookiesDependencies invoke(r0.b.c.m.a_2 receiver, r0.b.c.j.a_2 it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FlushCookiesDependencies(e0_2.b_3, (CookieManager) receiver.b(Reflection.getOrCreateKotlinClass(CookieManager.class), null, null));
    }
}
