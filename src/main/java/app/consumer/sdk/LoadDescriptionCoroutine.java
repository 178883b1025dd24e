/*
 * Coroutine body that loads a fixed description page into the web view it was built with.
 * Placeholder launches it in a given scope. create and invoke each build a fresh instance around
 * the same web view, and the body finishes in one step with no suspension point.
 */
package app.consumer.sdk;

import android.webkit.WebView;

import g0.i.e.u.p;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.lps.LeanWelrarioDescriptionWebViewFragmentBinder$invoke$1", f="LeanWelrarioDescriptionWebViewFragmentBinder.kt", l={}, m="invokeSuspend")
public final class LoadDescriptionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final WebView webView;

  public LoadDescriptionCoroutine(WebView webView, Continuation<? super LoadDescriptionCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.webView = webView;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // The first argument is ignored; only the continuation is carried over.
    return (Continuation<Unit>) (Continuation) new LoadDescriptionCoroutine(webView, (Continuation) continuation);
  }

  @Override
  public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
    LoadDescriptionCoroutine invoked = new LoadDescriptionCoroutine(webView, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // The new instance's body runs at once and its result is dropped, so Unit is returned.
    invoked.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    p.z4(obj);
    WebView webView = this.webView;
    String string = "https://www.parcel-lockers.example/pickup/compact.data.html";
    // loadUrl is a WebView call, so this body has to run on the web view's UI thread.
    webView.loadUrl(string);
    return Unit.INSTANCE;
  }
}
