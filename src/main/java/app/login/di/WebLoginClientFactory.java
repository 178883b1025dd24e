package app.login.di;

import android.webkit.WebViewClient;

import app.login.LoginWebViewShower;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.text.TextBuilderKt;

/**
 * Builds a LoginWebViewShower from two call parameters and a Gson from the scope. LoginModule
 * registers it for ShowLogin with the Factory kind.
 */
public final class WebLoginClientFactory extends Lambda implements Function2 {
    public static final WebLoginClientFactory instance = new WebLoginClientFactory();

    @Override
    public Object invoke(Object scopeArg, Object contextArg) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) scopeArg;
        r0.b.c.j.a_2 context = (r0.b.c.j.a_2) contextArg;
        // Index 0 must be a WebViewClient and index 1 a String, the order used by
        // PwdLoginUrlParams and MfaLoginUrlParams.
        WebViewClient resolveByIndex = (WebViewClient) TextBuilderKt.resolveByIndex(koinScope, "$this$factory", context, "<name for destructuring parameter 0>", WebViewClient.class, 0);
        String loginUrl = (String) context.a(1, Reflection.getOrCreateKotlinClass(String.class));
        return new LoginWebViewShower(resolveByIndex, loginUrl, (Gson) koinScope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }

    public WebLoginClientFactory() {
        super(2);
    }
}
