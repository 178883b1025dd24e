package app.eauth

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.loadFromAssetWithBaseURL
import com.google.gson.Gson
import de.zaldelor.dhlpaket.base.EAuthJavascriptInterface
import de.zaldelor.dhlpaket.base.repository.eauth.RemoteEAuthDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementation of remote eauth data source based on WebView and JavaScript interface
 *
 * @property baseUrl base url for eauth page
 * @property gson serialization object
 * @property client web view client
 * @property mainCoroutineDispatcher dispatcher running of UI related actions
 */
class RemoteEAuthDataSourceImpl(
    private val baseUrl: String,
    private val gson: Gson,
    private val client: WebViewClient,
    private val mainCoroutineDispatcher: CoroutineDispatcher
) : RemoteEAuthDataSource {

    private suspend fun loadEAuthPage(webView: WebView, label: String, assetPath: String, callback: RemoteEAuthDataSource.EAuthCallback) {
        // Registered before loading, because a JavaScript interface is only injected on the next
        // page load.
        webView.addJavascriptInterface(EAuthJavascriptInterface(gson, @Suppress("UNCHECKED_CAST") (EAuthCallbackAdapter(callback) as (de.zaldelor.dhlpaket.base.userinfo.UserInfo?, de.zaldelor.dhlpaket.base.EAuthError?) -> Unit)), label)
        webView.loadFromAssetWithBaseURL(baseUrl, assetPath, "text/html")
    }

    override suspend fun runEAuth(
        scope: CoroutineScope,
        operation: RemoteEAuthDataSource.Operation,
        webView: WebView,
        callback: RemoteEAuthDataSource.EAuthCallback
    ) {
        // WebView must be used on the main thread. runEAuth returns as soon as this is launched,
        // not when the page finishes.
        scope.launch(mainCoroutineDispatcher) {
            // configure the web view only once
            if (!webView.settings.domStorageEnabled) {
                webView.settings.javaScriptEnabled = true
                // domStorageEnabled is the marker for the check above, so it must stay set
                // together with the rest of this setup.
                webView.settings.domStorageEnabled = true
                webView.webViewClient = client
                webView.visibility = View.VISIBLE
            }
            loadEAuthPage(webView, operation.label, operation.assetPath, callback)
        }
    }
}
