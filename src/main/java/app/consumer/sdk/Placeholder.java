package app.consumer.sdk;

import android.webkit.WebView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Declares no fields; load starts the description page in the given scope.
 */
public final class Placeholder {
    public final void load(CoroutineScope scope, WebView webView) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDescriptionCoroutine(webView, null));
    }
}
