package app.eauth.di;

import android.webkit.CookieManager;

import app.web.cookie.CookieFlusher;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.a.p0_2;

/**
 * Supplies the CookieFlushUseCase binding. EAuthModuleDefinition registers this factory under that
 * type, so the web view client built in RemoteEAuthDataSourceImplFactory receives this
 * CookieFlusher.
 */
public final class CookieStoreFactory extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, CookieFlusher> {
    public static final CookieStoreFactory INSTANCE = new CookieStoreFactory();

    @Override
    public CookieFlusher invoke(r0.b.c.m.a_2 $receiver, r0.b.c.j.a_2 it) {
        k.f($receiver, "$this$single");
        k.f(it, "it");
        CookieManager cookieManager = (CookieManager) $receiver.b(
                z.a(CookieManager.class), null, null);
        return new CookieFlusher(cookieManager, p0_2.a, 0L, 4);
    }

    public CookieStoreFactory() {
        super(2);
    }
}
