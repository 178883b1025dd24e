package app.login.di;

import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lib.info.LazyFactory;

/**
 * Supplies the two call parameters for the password login shower: the WebViewClient, then the
 * String looked up under pwdLoginUrlKey.
 */
public final class PwdLoginUrlParams extends Lambda implements Function0 {
    public final WebViewClient client;
    public final r0.b.c.m.a_2 scope;

    @Override
    public Object invoke() {
        // Order matters: WebLoginClientFactory reads index 0 as the WebViewClient and index 1 as a
        // String.
        Object[] os = new Object[2];
        os[0] = this.client;
        r0.b.c.m.a_2 koinScope = this.scope;
        r0.b.c.k.a_2 qualifier = LoginKeys.pwdLoginUrlKey;
        os[1] = koinScope.b(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
        return LazyFactory.parametersOf(os);
    }

    public PwdLoginUrlParams(WebViewClient client, r0.b.c.m.a_2 scope) {
        super(0);
        this.client = client;
        this.scope = scope;
    }

}
