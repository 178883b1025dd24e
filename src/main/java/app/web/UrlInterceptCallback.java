/*
 * Callback invoked by ShouldOverrideUriUseCase, with one of two behaviours chosen by mode. Mode 0
 * holds the client, then the Uri, and broadcasts "action_show_payment" with the Uri string as
 * "extra_url". Mode 1 holds the Uri, then the client, and routes an inter-widget URL to the page
 * it maps to. The invoke argument is ignored in both modes.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;

import app.log.Logger2;

import de.zaldelor.dhlpaket.base.repository.urlmapping.interwidget.UrlData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UrlInterceptCallback extends Lambda implements Function1 {
  public final int mode;
  public final Object first;
  public final Object second;

  @Override
  public final Object invoke(Object argument) {
    int current = mode;
    if (current != 0) {
      if (current != 1) {
        throw null;
      }
      Logger2 logger = Logger2.instance;
      Logger2.debug(logger, "Registered interWidget URL matches uri=" + (Uri) first, null, null, 6);
      String path = ((Uri) first).getPath();
      // A Uri without a path is only logged, and the intercepted callback is not called.
      if (path != null) {
        InterWidgetWebViewClient client = (InterWidgetWebViewClient) second;
        Uri uri = (Uri) first;
        Function2<String, Uri, Unit> interWidgetUrlIntercepted = client.interWidgetUrlIntercepted;
        InterWidgetUrlMapping interWidget = client.interWidget;
        // Match online URL with the actual webPage
        UrlData data = (UrlData) interWidget.getUrlMappings().get(interWidget.resolveUrl(path));
        String webview;
        // When the resolved path has no mapping, or the mapping has no webview, the callback still
        // runs, with an empty page name.
        if (data == null || (webview = data.getWebview()) == null) {
          Logger2.warning(logger, "No page for urlPath=" + path, null, null, 6);
          webview = "";
        }
        interWidgetUrlIntercepted.invoke(webview, uri);
      }
      return Unit.INSTANCE;
    }
    ((InterWidgetWebViewClient) first).localBroadcastManager
      .sendBroadcast(new Intent("action_show_payment").putExtra("extra_url", ((Uri) second).toString()));
    return Unit.INSTANCE;
  }

  public UrlInterceptCallback(int mode, Object first, Object second) {
    super(1);
    this.mode = mode;
    this.first = first;
    this.second = second;
  }
}
