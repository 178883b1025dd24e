/*
 * Coroutine body that loads a fixed usage help page into a WebView. invokeSuspend performs the
 * load when the coroutine is resumed. invoke builds a new WelrarioUsageLoader but loads the same
 * page on the captured WebView itself and returns Unit, so a start through invoke does not pass
 * through invokeSuspend. Neither path suspends.
 */
package app.welrario.web;

import android.webkit.WebView;

import g0.i.e.u.p;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.web.WelrarioUsageWebViewFragmentBinder$invoke$1", f = "WelrarioUsageWebViewFragmentBinder.kt", l = {}, m = "invokeSuspend")
public final class WelrarioUsageLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WebView $webView;


    @Override
    public Object invoke(Object obj, Object completion) {

        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        WebView webView;
        // The assignment inside the argument list puts the captured WebView into the local webView
        // used below.
        new WelrarioUsageLoader(webView = $webView, continuation);
        Unit unit = Unit.INSTANCE;
        p.z4(unit);
        // This literal is repeated in invokeSuspend; any change to the page must be made in both
        // places.
        webView.loadUrl("https://www.parcel-service.example/de/privatkunden/pakete-empfangen/an-einem-abholort-empfangen/welrario/bedienung-welrario.data.html");
        return unit;

    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {

        // Copies the captured WebView into a new instance bound to the given completion.
        WelrarioUsageLoader loader = new WelrarioUsageLoader($webView, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) loader;

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        p.z4(obj);
        // The same page as in invoke, loaded on the thread that resumes the coroutine, which must
        // own the WebView.
        $webView.loadUrl("https://www.parcel-service.example/de/privatkunden/pakete-empfangen/an-einem-abholort-empfangen/welrario/bedienung-welrario.data.html");
        Unit unit = Unit.INSTANCE;
        return unit;

    }

    public WelrarioUsageLoader(WebView webView, Continuation<? super WelrarioUsageLoader> completion) {

        // Arity 2 matches the (scope, continuation) form of Function2.
        super(2, (Continuation) completion);
        $webView = webView;

    }
}
