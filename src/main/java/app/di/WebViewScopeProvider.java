/*
 * Zero-argument function that captures a coroutine scope and a WebView. GetUserInfoProvider passes
 * it to Koin as the parameter supplier, and invoke hands both captured values to p.v3, returning
 * its result.
 */
package app.di;

import android.webkit.WebView;

import g0.i.e.u.p;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class WebViewScopeProvider extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final WebView $webView;

    public WebViewScopeProvider(CoroutineScope coroutineScope, WebView webView) {
        super(0);
        $scope = coroutineScope;
        $webView = webView;
    }

    @Override 
    public Object invoke() {
        return p.v3($scope, $webView);
    }
}
