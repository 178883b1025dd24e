/*
 * Shows and hides the login page in a given WebView. invoke installs the injected WebViewClient
 * and a WebConsoleLogger, enables JavaScript and DOM storage, binds the caller's callback as
 * "Login", shows the view and loads loginUrl. finish reverses this by loading about:blank,
 * unbinding Login and hiding the view.
 */
package app.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.di.WebConsoleLogger;

import com.google.gson.Gson;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.EAuthJavascriptInterface;
import de.zaldelor.dhlpaket.base.usecase.ShowLogin;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowLoginImpl implements ShowLogin {
    public final WebViewClient webViewClient;
    public final String loginUrl;
    public final Gson gson;

    public ShowLoginImpl(WebViewClient webViewClient, String loginUrl, Gson gson) {
        this.webViewClient = webViewClient;
        this.loginUrl = loginUrl;
        this.gson = gson;
    }

    @Override
    public void finish(WebView webView) {
        webView.loadUrl("about:blank");
        webView.removeJavascriptInterface("Login");
        // 4 is View.INVISIBLE, so the view keeps its layout space.
        webView.setVisibility(4);
    }

    @Override
    public void invoke(WebView webView, Function2<? super UserInfo, ? super EAuthError, Unit> eauthCallback) {
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebConsoleLogger(false, 1));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The interface is bound before loadUrl so the login page can call Login once it loads.
        webView.addJavascriptInterface(new EAuthJavascriptInterface(gson, eauthCallback), "Login");
        webView.setVisibility(0);
        webView.loadUrl(loginUrl);
    }
}
