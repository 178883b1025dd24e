/*
 * Builds, on demand, the Koin parameters for resolving ShowLogin with the MFA login URL. The held
 * WebViewClient goes at index 0 and the String singleton under mfaLoginUrlKey at index 1, which is
 * the order WebLoginClientFactory reads.
 */
package app.login.di;

import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lib.info.LazyFactory;

public final class MfaLoginUrlParams extends Lambda implements Function0 {
    public final WebViewClient client;
    public final org.koin.core.scope.Scope scope;

    @Override
    public Object invoke() {
        Object[] os = new Object[2];
        os[0] = this.client;
        org.koin.core.scope.Scope koinScope = this.scope;
        org.koin.core.qualifier.Qualifier qualifier = LoginKeys.mfaLoginUrlKey;
        // The URL is looked up on every invoke rather than in the constructor, so it is only
        // resolved when parameters are actually needed.
        os[1] = koinScope.get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
        return LazyFactory.parametersOf(os);
    }

    public MfaLoginUrlParams(WebViewClient client, org.koin.core.scope.Scope scope) {
        super(0);
        this.client = client;
        this.scope = scope;
    }

}
