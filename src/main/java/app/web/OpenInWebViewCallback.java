/*
 * Callback that opens a Uri in a separate web view through the client's openInSeparateWebView. The
 * mode chosen at construction decides whether the request is logged first.
 */
package app.web;

import android.net.Uri;

import app.log.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenInWebViewCallback extends Lambda implements Function1 {
  public final int mode;
  public final Object client;

  @Override
  public final Object invoke(Object o) {
    int current = mode;
    // Mode 1 forwards without logging; mode 0, below, writes a debug line and then forwards the
    // same way.
    if (current != 0) {
      if (current != 1) {
        throw null;
      }
      Uri uri = (Uri) o;
      ((InterWidgetWebViewClient) client).openInSeparateWebView.invoke(uri);
      return Unit.INSTANCE;
    }
    Uri uri = (Uri) o;
    Logger2.debug(Logger2.instance, "Open in separate web view uri=" + uri, null, null, 6);
    ((InterWidgetWebViewClient) client).openInSeparateWebView.invoke(uri);
    return Unit.INSTANCE;
  }

  public OpenInWebViewCallback(int mode, Object client) {
    super(1);
    this.mode = mode;
    this.client = client;
  }
}
