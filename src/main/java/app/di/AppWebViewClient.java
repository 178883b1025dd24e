/*
 * Drives the app's WebView with host-based rules. Navigation to trusted hosts stays inside the
 * WebView, and every other URL goes to externalUrlHandler. HTTP auth challenges get the stored
 * credentials only from trusted hosts, and font requests are served from the app's assets.
 * Requests whose path segments match "int-verfolgen" trigger a cookie flush. Both
 * shouldOverrideUrlLoading variants pass their URL to handleUrl, and DomainUrlUtils.isTrustedHost
 * makes the trust decision for both navigation and auth.
 */
package app.di;

import android.content.res.AssetManager;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.web.DomainUrlUtils;
import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase;

import g0.i.e.u.p;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class AppWebViewClient extends WebViewClient {
    public final String httpUser;
    public final String httpPass;
    public final CookieFlushUseCase cookieFlushUseCase;
    public final Function1<Uri, Boolean> externalUrlHandler;

    public AppWebViewClient(String httpUser, String httpPass, CookieFlushUseCase cookieFlushUseCase, Function1 externalUrlHandler, int mask) {
        // With bit 8 set, the handler is AlwaysTrueUriHandler. Without it, the supplied handler
        // is passed on.
        this(httpUser, httpPass, cookieFlushUseCase, (mask & 8) != 0 ? AlwaysTrueUriHandler.INSTANCE : externalUrlHandler);
    }

    public AppWebViewClient(String httpUser, String httpPass, CookieFlushUseCase cookieFlushUseCase, Function1<? super Uri, Boolean> externalUrlHandler) {
        super();
        Intrinsics.checkNotNullParameter(httpUser, "httpUser");
        Intrinsics.checkNotNullParameter(httpPass, "httpPass");
        Intrinsics.checkNotNullParameter(cookieFlushUseCase, "cookieFlushUseCase");
        Intrinsics.checkNotNullParameter(externalUrlHandler, "externalUrlHandler");
        this.httpUser = httpUser;
        this.httpPass = httpPass;
        this.cookieFlushUseCase = cookieFlushUseCase;
        this.externalUrlHandler = (Function1<Uri, Boolean>) externalUrlHandler;
    }

    /**
     * Under WebViewClient's contract, false lets the WebView load the URL and true stops it.
     * Trusted hosts always get false; for any other host the handler's answer is returned, so with
     * AlwaysTrueUriHandler no untrusted URL loads in the WebView.
     */
    public boolean handleUrl(WebView view, Uri uri, boolean hasGesture) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (!DomainUrlUtils.isTrustedHost(uri)) {
            return ((Boolean) this.externalUrlHandler.invoke(uri)).booleanValue();
        }
        return false;
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        Uri parse;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(realm, "realm");
        StringBuilder stringBuilder = new StringBuilder("https://");
        stringBuilder.append(host);
        parse = Uri.parse(stringBuilder.toString());
        app.log.Logger2.debug(app.log.Logger2.instance, host + " requested authorization for Realm \"" + realm + "\"", null, null, 6);
        Intrinsics.checkNotNullExpressionValue(parse, "hostUri");
        // Untrusted hosts are cancelled, so the stored user and password are only sent to hosts
        // that pass isTrustedHost.
        if (DomainUrlUtils.isTrustedHost(parse)) {
            handler.proceed(this.httpUser, this.httpPass);
        } else {
            handler.cancel();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri url;
        int fontRequest = 0;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Uri url2 = request.getUrl();
        if (url2 != null) {
            String path = url2.getPath();
            if (path != null) {
                Intrinsics.checkNotNullParameter(path, "url");
                // Both substrings must appear, matched case-sensitively. ".woff" also matches
                // ".woff2", so "/static/fonts/x.woff2" counts as a font request while
                // "/fonts/x.ttf" does not.
                if (kotlin.text.StringsKt.contains(path, ".woff", false) && kotlin.text.StringsKt.contains(path, "/fonts/", false)) {
                    fontRequest = 1;
                }
            }
        }
        WebResourceResponse response;
        if (fontRequest != 0) {
            try {
                AssetManager assets = view.getContext().getAssets();
                Intrinsics.checkNotNullExpressionValue(assets, "view.context.assets");
                url = request.getUrl();
                Intrinsics.checkNotNullExpressionValue(url, "request.url");
                Intrinsics.checkNotNullParameter(assets, "assets");
                Intrinsics.checkNotNullParameter(url, "uri");
                if (url.getPath() != null) {
                    String path3 = url.getPath();
                    Intrinsics.checkNotNull(path3);
                    Intrinsics.checkNotNullParameter(path3, "path");
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("fonts/");
                    // Only the last path component is kept, so "/static/fonts/x.woff2" is read
                    // from asset "fonts/x.woff2"; mode 2 is AssetManager.ACCESS_STREAMING.
                    stringBuilder.append(new File(path3).getName());
                    InputStream open = assets.open(stringBuilder.toString(), 2);
                    Intrinsics.checkNotNullExpressionValue(open, "assets.open(filename, As…Manager.ACCESS_STREAMING)");
                    // Every matched file is given the "font/woff" MIME type, .woff2 files
                    // included.
                    response = new WebResourceResponse("font/woff", "utf-8", open);
                } else {
                    // Returning null lets the WebView load the request itself.
                    response = null;
                }
            } catch (IOException e) {
                // A font missing from the assets makes open throw, and the request then falls back
                // to the default WebViewClient behaviour.
                response = super.shouldInterceptRequest(view, request);
            }
        } else {
            response = super.shouldInterceptRequest(view, request);
        }
        // Runs after the response is chosen, for font and non-font requests alike, and leaves the
        // returned response unchanged.
        if (request.getUrl().getPathSegments().containsAll(p.H2("int-verfolgen"))) {
            this.cookieFlushUseCase.invoke();
        }
        return response;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri parse;
        // This overload carries no gesture information, so handleUrl receives false.
        Intrinsics.checkNotNull(view);
        parse = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
        return handleUrl(view, parse, false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        url = request.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "request.url");
        return handleUrl(view, url, request.hasGesture());
    }
}
