/*
 * Reloads a WebView one second after invocation from a coroutine in the given lifecycle scope, so
 * cancelling the scope during the wait skips the reload.
 */
package app.web

import android.webkit.WebView
import de.zaldelor.dhlpaket.base.web.ReloadUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebViewReloader : ReloadUseCase {
    private companion object {
        private const val DELAY = 1000L
    }

    override operator fun invoke(scope: androidx.lifecycle.LifecycleCoroutineScope, webView: WebView) {
        scope.launch {
            delay(DELAY)
            webView.reload()
        }
    }
}
