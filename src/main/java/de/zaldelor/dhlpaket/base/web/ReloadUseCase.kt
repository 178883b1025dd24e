/*
 * Declares a callable taking a lifecycle coroutine scope and a WebView and returning nothing.
 */
package de.zaldelor.dhlpaket.base.web

import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope

interface ReloadUseCase {
    operator fun invoke(scope: LifecycleCoroutineScope, webView: WebView)
}
