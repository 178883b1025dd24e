/*
 * WebViewClient that hands URL loading to ShouldOverrideUriUseCase, together with callbacks for
 * inter-widget URLs, payment broadcasts, separate web views and external handling. Load, HTTP and
 * SSL errors are logged and forwarded to errorHandler only when DomainUrlUtils accepts the host.
 * Callers supply every reaction as a function, so the client itself only filters errors. The HTTP
 * user and password from HttpConfig go to the superclass.
 */
package app.web;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.webkit.internal.ConditionallySupportedFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

import app.di.ApiConfig.HttpConfig;
import app.di.AppWebViewClient;
import app.log.Logger2;
import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase;
import de.zaldelor.dhlpaket.base.web.usecase.ShouldOverrideUriUseCase;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class InterWidgetWebViewClient extends AppWebViewClient {
  /**
   * Used by UrlInterceptCallback mode 1 to map a URL path to a page entry.
   */
  public final InterWidgetUrlMapping interWidget;
  /**
   * Receives the mapped webview name, or an empty string when no page is found, plus the original
   * Uri.
   */
  public final Function2<String, Uri, Unit> interWidgetUrlIntercepted;
  /**
   * Receives a text describing each load, HTTP or SSL error on an accepted host.
   */
  public final Function1<String, Unit> errorHandler;
  public final Function1<Uri, Unit> openInSeparateWebView;
  public final Function1<String, Unit> onLoadResource;
  public final ShouldOverrideUriUseCase shouldOverrideUriUseCase;
  public final CookieFlushUseCase cookieFlushUseCase;
  /**
   * Used by UrlInterceptCallback mode 0 to broadcast "action_show_payment".
   */
  public final LocalBroadcastManager localBroadcastManager;

  public InterWidgetWebViewClient(
    HttpConfig httpConfig,
    InterWidgetUrlMapping interWidget,
    Function2<? super String, ? super Uri, Unit> interWidgetUrlIntercepted,
    Function1<? super String, Unit> errorHandler,
    Function1<? super Uri, Boolean> externalUrlHandler,
    Function1<? super Uri, Unit> openInSeparateCustomerWebView,
    Function1<? super String, Unit> onLoadResource,
    ShouldOverrideUriUseCase shouldOverrideUriUseCase,
    CookieFlushUseCase cookieFlushUseCase,
    LocalBroadcastManager localBroadcastManager
  ) {
    super(
      httpConfig.httpUser,
      httpConfig.httpPass,
      cookieFlushUseCase,
      externalUrlHandler
    );
    this.interWidget = interWidget;
    this.interWidgetUrlIntercepted = (Function2<String, Uri, Unit>) interWidgetUrlIntercepted;
    this.errorHandler = (Function1<String, Unit>) errorHandler;
    this.openInSeparateWebView = (Function1<Uri, Unit>) openInSeparateCustomerWebView;
    this.onLoadResource = (Function1<String, Unit>) onLoadResource;
    this.shouldOverrideUriUseCase = shouldOverrideUriUseCase;
    this.cookieFlushUseCase = cookieFlushUseCase;
    this.localBroadcastManager = localBroadcastManager;
  }

  @Override
  public boolean handleUrl(WebView view, Uri uri, boolean isSuspicious) {
    // The use case decides which callback runs, and its Boolean is returned as the override
    // decision. Both UrlInterceptCallbacks carry the client and the uri, but in swapped order,
    // which is how each mode finds them.
    return shouldOverrideUriUseCase.invoke(
      uri,
      isSuspicious,
      new UrlInterceptCallback(0, this, uri),
      new UrlInterceptCallback(1, uri, this),
      new OpenInWebViewCallback(0, this),
      new OpenInWebViewCallback(1, this),
      new UriPredicateAdapter(externalUrlHandler)
    );
  }

  @Override
  public void onLoadResource(WebView view, String url) {
    // Super runs first, then every loaded resource URL is forwarded to the callback.
    super.onLoadResource(view, url);
    onLoadResource.invoke(url);
  }

  @Override
  public void onReceivedError(
    WebView view,
    WebResourceRequest request,
    WebResourceError error
  ) {
    super.onReceivedError(view, request, error);
    Uri url = request.getUrl();
    // Errors from hosts that DomainUrlUtils rejects are neither logged nor reported.
    if (DomainUrlUtils.isTrustedHost(url)) {
      // Checks whether WEB_RESOURCE_ERROR_GET_DESCRIPTION is supported by the WebView
      HashSet<WebViewFeatureInternal> features = new HashSet<>();
      WebViewFeatureInternal[] values = WebViewFeatureInternal.values();
      for (int index = 0; index < 45; index++) {
        features.add(values[index]);
      }
      HashSet<ConditionallySupportedFeature> matching = new HashSet<>();
      for (ConditionallySupportedFeature feature : features) {
        if (feature.getPublicFeatureName().equals("WEB_RESOURCE_ERROR_GET_DESCRIPTION")) {
          matching.add(feature);
        }
      }
      // If no feature has that public name, a RuntimeException is thrown instead of reporting the
      // error.
      if (matching.isEmpty()) {
        throw new RuntimeException(TextBuilderKt.concatPair("Unknown feature ", "WEB_RESOURCE_ERROR_GET_DESCRIPTION"));
      }
      Iterator<ConditionallySupportedFeature> iterator = matching.iterator();
      int receivedDescriptionEnabled;
      // The flag becomes 1 as soon as any matching feature reports isSupported, and 0 after the
      // last one otherwise.
      while (true) {
        if (!iterator.hasNext()) {
          receivedDescriptionEnabled = 0;
          break;
        }
        if (iterator.next().isSupported()) {
          receivedDescriptionEnabled = 1;
          break;
        }
      }
      Logger2.error(Logger2.instance,
        TextBuilderKt.newBuilder("onReceivedError ").append((Object) error.getDescription()).append(" (")
          .append(error).append(") for ").append(request.getUrl()).toString(), null, null, 6);
      // Only when descriptions are supported, a description starting with "net::ERR_CACHE_MISS"
      // (case-sensitive) is dropped silently; any other error, e.g. "net::ERR_NAME_NOT_RESOLVED",
      // reaches errorHandler.
      if (receivedDescriptionEnabled != 0) {
        CharSequence description = error.getDescription();
        if (StringsKt.startsWith(description, "net::ERR_CACHE_MISS", false)) {
          return;
        }
      }
      errorHandler.invoke(error.getDescription().toString());
    }
  }

  @Override
  public void onReceivedHttpError(
    WebView view,
    WebResourceRequest request,
    WebResourceResponse errorResponse
  ) {
    super.onReceivedHttpError(view, request, errorResponse);
    Uri url = request.getUrl();
    if (DomainUrlUtils.isTrustedHost(url)) {
      String path = request.getUrl().getPath();
      // Only paths under "/int-webapp/spa/" are handled; HTTP errors for other paths on accepted
      // hosts are ignored.
      if ((path == null || !StringsKt.startsWith(path, "/int-webapp/spa/", false) ? 0 : 1) != 0) {
        // A 401 is only logged as a warning and never reaches errorHandler; any other status, e.g.
        // 500, is logged and reported.
        if (errorResponse.getStatusCode() == 401) {
          Logger2.warning(Logger2.instance,
            TextBuilderKt.newBuilder("onReceivedHttpError: Ignoring Unauthorized (401) and assuming proper auth will take place afterwards for ")
              .append(request.getUrl()).toString(), null, null, 6);
        } else {
          Logger2.error(Logger2.instance,
            TextBuilderKt.newBuilder("onReceivedHttpError ").append(errorResponse.getReasonPhrase())
              .append(" (status: ").append(errorResponse.getStatusCode()).append(") for ")
              .append(request.getUrl()).toString(), null, null, 6);
          // The reported text is the response object's toString, not the reason phrase logged
          // above.
          errorHandler.invoke(errorResponse.toString());
        }
      }
    }
  }

  @Override
  public void onReceivedSslError(
    WebView view,
    SslErrorHandler handler,
    SslError error
  ) {
    // Super is called first with the handler; this method neither proceeds nor cancels it, and
    // only logs and reports for accepted hosts.
    super.onReceivedSslError(view, handler, error);
    Uri uri = Uri.parse(error.getUrl());
    if (DomainUrlUtils.isTrustedHost(uri)) {
      Logger2.error(Logger2.instance, "onReceivedSslError " + error, null, null, 6);
      Function1<String, Unit> errorHandler = this.errorHandler;
      String message = error.toString();
      errorHandler.invoke(message);
    }
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(
    WebView view,
    WebResourceRequest request
  ) {
    return super.shouldInterceptRequest(view, request);
  }
}
