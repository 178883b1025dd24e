package app.login.di;

import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lib.info.LazyFactory;

/**
 * Same as PwdLoginUrlParams but with mfaLoginUrlKey. The two differ only in that key.
 */
public final class MfaLoginUrlParams extends Lambda implements Function0 {
    public final WebViewClient client;
    public final r0.b.c.m.a_2 scope;

    @Override
    public Object invoke() {
        // Order matters: WebLoginClientFactory reads index 0 as the WebViewClient and index 1 as a
        // String.
        Object[] os = new Object[2];
        os[0] = this.client;
        r0.b.c.m.a_2 koinScope = this.scope;
        r0.b.c.k.a_2 qualifier = LoginKeys.mfaLoginUrlKey;
        os[1] = koinScope.b(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
        return LazyFactory.parametersOf(os);
    }

    public MfaLoginUrlParams(WebViewClient client, r0.b.c.m.a_2 scope) {
        super(0);
        this.client = client;
        this.scope = scope;
    }

}
