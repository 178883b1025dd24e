/*
 * Koin definition function for ShowLogin. It reads a WebViewClient at parameter index 0 and the
 * login URL String at index 1, resolves Gson from the scope, and returns a new ShowLoginImpl.
 * PwdLoginUrlParams and MfaLoginUrlParams build parameters in exactly this order.
 */
package app.login.di;

import android.webkit.WebViewClient;

import app.login.ShowLoginImpl;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.text.TextBuilderKt;

public final class WebLoginClientFactory extends Lambda implements Function2 {
    public static final WebLoginClientFactory instance = new WebLoginClientFactory();

    @Override
    public Object invoke(Object scopeArg, Object contextArg) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder context = (org.koin.core.parameter.ParametersHolder) contextArg;
        WebViewClient resolveByIndex = (WebViewClient) TextBuilderKt.resolveByIndex(koinScope, "$this$factory", context, "<name for destructuring parameter 0>", WebViewClient.class, 0);
        // Which login URL is used depends only on what the caller passed; no qualifier is applied
        // here.
        String loginUrl = (String) context.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
        return new ShowLoginImpl(resolveByIndex, loginUrl, (Gson) koinScope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }

    public WebLoginClientFactory() {
        super(2);
    }
}
