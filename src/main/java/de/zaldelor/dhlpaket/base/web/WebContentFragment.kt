/*
 * Shows a WebView whose content is chosen from fragment arguments: inline HTML, a remote URL or a
 * bundled asset path. onCreateDialog and onViewCreated read the same argument bundle for the
 * theme, offline observing and an optional progress bar. onViewCreated then installs a client that
 * passes links it leaves unhandled on to handleUri and retries a failed assetUrl load as an asset.
 * The lazy assetUrl and htmlContent are read once and shared by the first load and that retry.
 */
package de.zaldelor.dhlpaket.base.web

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import app.log.Logger2 as Logger
import app.di.ApiConfig
import app.di.AppWebViewClient
import app.web.BlobDownloadListener
import de.zaldelor.dhlpaket.analytics.AnalyticsModule
import de.zaldelor.dhlpaket.base.R
import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase
import de.zaldelor.dhlpaket.base.web.usecase.OpenInCustomerWebViewUseCase
import de.zaldelor.dhlpaket.base.web.usecase.OpenInWebBrowserUseCase
import de.zaldelor.dhlpaket.base.web.usecase.ShouldOverrideUriUseCase
import java.io.FileNotFoundException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import util.android.web.ext.loadAsset

open class WebContentFragment : WebViewFragment() {

    private val httpConfig: ApiConfig.HttpConfig by inject()
    private val cookieFlushUseCase: CookieFlushUseCase by inject()
    private val loadContentUseCase: LoadContentUseCase by inject()
    private val analyticsModule: AnalyticsModule by inject()
    protected val shouldOverrideUriUseCase: ShouldOverrideUriUseCase by inject()
    protected val openInCustomerWebViewUseCase: OpenInCustomerWebViewUseCase by inject()
    /**
     * Also used by the client's fallback lambda, which opens a URI in the browser and reports it
     * as handled.
     */
    val openInWebBrowserUseCase: OpenInWebBrowserUseCase by inject()

    /** Handles URIs the WebView client did not handle itself; subclasses may override it */
    open fun handleUri(view: WebView, uri: Uri, isGesture: Boolean): Boolean =
        shouldOverrideUriUseCase(
            uri,
            isGesture,
            whenDhlUri = {
                openInCustomerWebViewUseCase(this, it, R.string.function_offline)
            },
            whenOtherUri = {
                openInWebBrowserUseCase(it)
                true
            }
        )

    /**
     * An absent argument gives an empty string, which holds no "://" and so falls through to the
     * asset branch when there is no HTML.
     */
    val assetUrl: String by lazy {
        arguments?.getString(ARG_URL).orEmpty()
    }

    /**
     * The possibly null argument goes to loadContentUseCase, and a null or blank result selects
     * URL or asset loading instead of inline HTML.
     */
    val htmlContent: String? by lazy {
        loadContentUseCase(arguments?.getString(ARG_HTML_CONTENT))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            // A missing key reads as false, so the login theme is only used when the flag is set.
            useLoginTheme = it.getBoolean(ARG_FULLSCREEN_MODE)
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments at all this defaults to true, but a bundle without the key gives false
        // from getBoolean.
        offlineObserverEnabled = arguments?.getBoolean(ARG_OFFLINE_MODE) ?: true

        binding.apply {
            // check for additional loader view element
            arguments?.let {
                // The chrome client is replaced only when the progress flag is set; otherwise the
                // bar keeps its layout visibility.
                if (it.getBoolean(ARG_SHOW_PROGRESS)) {
                    progressBar.visibility = View.VISIBLE

                    // hide loader if page is loaded completely
                    webView.webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                            // Progress values below 100 leave the bar shown, and 100 hides it.
                            if (newProgress >= 100) {
                                progressBar.visibility = View.GONE
                            }
                            super.onProgressChanged(view, newProgress)
                        }
                    }
                }
            }

            super.onViewCreated(view, savedInstanceState)

            // Built with the configured HTTP user and password and the cookie flush use case; the
            // lambda's true marks the URI as consumed.
            webView.webViewClient = object : AppWebViewClient(
                httpConfig.httpUser,
                httpConfig.httpPass,
                cookieFlushUseCase,
                {
                    openInWebBrowserUseCase(it)
                    true
                }
            ) {
                override fun handleUrl(view: WebView, uri: Uri, isRedirect: Boolean): Boolean {
                    // Only URLs the base client declines reach handleUri, which receives
                    // isRedirect as its gesture flag.
                    val handled = super.handleUrl(view, uri, isRedirect)

                    if (!handled) {
                        return handleUri(view, uri, isRedirect)
                    }

                    return handled
                }

                // Runs even when no progress bar was requested; setting GONE again has no effect
                // then.
                override fun onPageCommitVisible(view: WebView, url: String) {
                    // content loaded, hide loader
                    progressBar.visibility = View.GONE

                    super.onPageCommitVisible(view, url)
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)

                    Logger.error("onReceivedError ${request.url}")

                    // Only a failure whose URL equals assetUrl exactly triggers the retry; errors
                    // on other requests are only logged.
                    if (request.url.toString() == assetUrl) {
                        // retry as an asset, using the part after the first '/'
                        try {
                            val urlWithoutPrefix = assetUrl.substringAfter("/", assetUrl)
                            loadFromAssetAsync(urlWithoutPrefix)
                        } catch (e: FileNotFoundException) {
                            webView.loadUrl("about:blank")
                        }
                    }
                }
            }
        }

        // load content
        webView.setDownloadListener(BlobDownloadListener(this))

        // Inline HTML takes precedence, so a URL argument then serves only as the base URL.
        if (!htmlContent.isNullOrBlank()) {

            // method variant 1: Fill WebView data with local content
            if (assetUrl.isBlank()) {
                // Without a base URL, relative links inside the HTML have nothing to resolve
                // against.
                webView.loadData(htmlContent!!, "text/html", "UTF-8")
            } else {
                webView.loadDataWithBaseURL(
                    assetUrl,
                    htmlContent!!,
                    "text/html",
                    "UTF-8",
                    null
                )
            }

        } else {

            // A scheme separator is taken to mean remote content; everything else is read as an
            // asset path.
            if (assetUrl.contains("://")) {

                // method variant 2: Load remote content via given target URL
                if (assetUrl.contains("${httpConfig.baseUrl}/int-stammdaten/appView/")) {
                    analyticsModule.loadUrlWithAnalytics(
                        webView,
                        assetUrl,
                        lifecycleScope
                    )
                } else {
                    webView.loadUrl(assetUrl)
                }

            } else {

                // method variant 3: Load local asset via given target URI or path/to/asset URI string
                loadFromAssetAsync(assetUrl)
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the load is cancelled with the fragment's lifecycle; a missing
     * asset leaves a blank page.
     */
    fun loadFromAssetAsync(asset: String) = lifecycleScope.launch {
        Logger.debug("loadFromAssetAsync asset=$asset")
        try {
            webView.loadAsset(asset, "text/html", "UTF-8")
        } catch (e: FileNotFoundException) {
            webView.loadUrl("about:blank")
        }
    }

    /**
     * Argument keys; whoever builds the fragment's arguments has to use these same strings.
     */
    companion object {
        private const val ARG_URL = "url"
        private const val ARG_HTML_CONTENT = "html_content"
        private const val ARG_FULLSCREEN_MODE = "fullscreen_mode"
        private const val ARG_SHOW_PROGRESS = "show_progress"
        private const val ARG_OFFLINE_MODE = "offline_mode"
    }
}
