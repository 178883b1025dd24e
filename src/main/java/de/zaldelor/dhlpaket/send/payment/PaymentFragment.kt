/*
 * Shows a payment URL in a WebView and checks each navigation for a confirmation address. On the
 * first match, the hosting activity finishes with RESULT_OK and puts the matched URL in the
 * "confirmation" extra. The URL comes from the "url" argument read in onCreate, so onCreate has to
 * run before onViewCreated loads it. Both shouldOverrideUrlLoading overloads go through handleUri,
 * which tests the URI against four rule checks in turn.
 */
package de.zaldelor.dhlpaket.send.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.log.Logger2
import app.payment.config.PaymentUrlPatterns
import app.web.DomainUrlUtils.isTrustedHost
import de.zaldelor.dhlpaket.base.web.WebViewFragment

class PaymentFragment : WebViewFragment(false) {

    private lateinit var url: String

    private val urlRules by lazy { PaymentUrlPatterns() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString("url") ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUri(Uri.parse(url))
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return handleUri(request.url)
            }

            // Returning true stops the WebView from loading a matching URL, because the activity
            // is closing; false lets every other URL load normally. If the fragment is detached,
            // activity is null, so nothing finishes but the URL is still blocked.
            private fun handleUri(uri: Uri): Boolean {
                if (uri.matches()) {
                    activity?.run {
                        setResult(Activity.RESULT_OK, Intent().putExtra("confirmation", uri.toString()))
                        finish()
                    }

                    return true
                }

                return false
            }

            private fun Uri.matches(): Boolean {
                // The checks run left to right and stop at the first one that returns true.
                with(urlRules) { return matchesAmazonRules() || matchesPaypalRules() || matchesCaasRules() || mathcesOfbRules() }
            }

            private fun Uri.matchesAmazonRules(): Boolean {
                val host = host
                val path = path

                // The host must be exactly equal, but the path only has to contain one of the two
                // segments, so a path like "/x/shop/DeuCSRedirection/done" also matches.
                return host == "shop.parcelservice.example"
                        && (path?.contains("/shop/DeuCSRedirection") == true
                        || path?.contains("/shop/DeuCSNotificationListener") == true)
            }

            // String.matches needs the whole path to fit the pattern, not just part of it; a null
            // path always fails.
            private fun Uri.matchesPaypalRules(): Boolean = isTrustedHost(this) && path?.matches(PaymentUrlPatterns.onlineFrankingPattern) == true

            private fun Uri.matchesCaasRules(): Boolean = isTrustedHost(this) && path?.matches(PaymentUrlPatterns.caasCallbackPattern) == true

            // The OFB index page only counts as a confirmation together with a giropay fragment
            private fun Uri.mathcesOfbRules(): Boolean = isTrustedHost(this) && path?.matches(PaymentUrlPatterns.ofbIndexPattern) == true && matchesGiropayRules()

            // A single configured giropay path appearing anywhere in the URI fragment is enough; a
            // URI with no fragment never matches.
            private fun Uri.matchesGiropayRules(): Boolean = fragment != null && PaymentUrlPatterns.giropayPaths.any { fragment!!.contains(it) }
        }
        // The URL loads after the client is installed, so even the first redirect is checked.
        webView.loadUrl(url)
        Logger2.debug("PaymentFragment -> " + url)
    }

}
