/*
 * Coroutine body that loads the registration page into a WebView. The URL is the base URL from the
 * holder's HTTP config followed by /registrierung. create and invoke each build a fresh
 * RegistrationLoader with the same WebView and holder, and invokeSuspend performs the single load
 * with no suspension point, so the coroutine finishes in one resumption.
 */
package app.welrario.web;

import android.webkit.WebView;

import g0.i.e.u.p;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.web.RegistrationWebViewFragmentBinder$invoke$1", f = "RegistrationWebViewFragmentBinder.kt", l = {}, m = "invokeSuspend")
public final class RegistrationLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WelrarioHttpHolder $httpHolder;
    public final WebView $webView;


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {

        // The new instance is bound to the given completion so that each start of the coroutine
        // has its own state.
        RegistrationLoader loader = new RegistrationLoader(
                $webView, $httpHolder, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) loader;

    }

    @Override
    public Object invoke(Object p1, Object p2) {

        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // The scope is not used; the fresh instance is run straight away with Unit as its initial
        // result.
        return new RegistrationLoader($webView, $httpHolder, continuation).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        p.z4(obj);
        WebView view = $webView;
        // A base URL of B gives B/registrierung. WebView calls must be made on the thread that
        // owns the view, so this body has to run on that thread.
        view.loadUrl($httpHolder.httpConfig.getBaseUrl() + "/registrierung");
        Unit unit = Unit.INSTANCE;
        return unit;

    }

    public RegistrationLoader(WebView webView, WelrarioHttpHolder
            httpHolder, Continuation<? super RegistrationLoader> completion) {

        // Arity 2 matches the (scope, continuation) form of Function2.
        super(2, (Continuation) completion);
        $webView = webView;
        $httpHolder = httpHolder;

    }
}
