/*
 * Shows a web page inside a fragment and hands mailto links to an external mail app. The factory
 * stores both URLs and the title in the arguments, and onCreateView reads them back to set the
 * title. It then loads the online URL when a network is active and the offline one otherwise,
 * keeping a progress view visible until the page finishes.
 */
package feature.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.MailTo
import android.net.ParseException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.torvibex.lps.base.BaseFragment
import com.sytara.consumer.sdk.R

import shared.android.common.util.extensions.log
import shared.android.common.util.extensions.on
import shared.android.common.util.extensions.showing

class WebViewFragment : BaseFragment() {

    companion object {
        @Suppress("DEPRECATION")
        fun sendMailTo(fragment: WebViewFragment, url: String?): Boolean {
            if (url != null && url.startsWith("mailto:")) {
                try {
                    val mailTo = MailTo.parse(url)
                    val i = Intent(Intent.ACTION_SENDTO)
                    // The "mailto:" data URI limits ACTION_SENDTO to mail apps, while the
                    // addresses travel as extras.
                    i.data = Uri.parse("mailto:")

                    // The whole "to" string goes in as a single array element.
                    i.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))

                    if (mailTo.cc != null) {
                        i.putExtra(Intent.EXTRA_CC, arrayOf(mailTo.cc))
                    }

                    if (mailTo.body != null) {
                        i.putExtra(Intent.EXTRA_TEXT, mailTo.body)
                    }

                    mailTo.subject?.let {
                        i.putExtra(Intent.EXTRA_SUBJECT, it)
                    }

                    fragment.startActivity(i)
                    return true
                } catch (e: ParseException) {
                    log { "Could not parse mailto link: $url" }
                }
            }
            return false
        }

        /**
         * The argument keys written here must match the ones read back in onCreateView.
         */
        fun newInstance(onlineUrl: String, offlineUrl: String, titleRes: Int): WebViewFragment {
            val fragment = WebViewFragment()
            val args = fragment.arguments ?: Bundle()
            args.putString("onlineUrl", onlineUrl)
            args.putString("offlineUrl", offlineUrl)
            args.putInt("args_title_res_id", titleRes)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * requireContext runs on first access, so this must not be touched before the fragment is
     * attached.
     */
    private val connectivityManager by lazy { requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    @Suppress("DEPRECATION")
    private fun createWebViewClient() = object : WebViewClient() {
        // mailto links are handed to a mail app instead of being loaded
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                sendMailTo(this@WebViewFragment, url)

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The fragment's view may already be gone when loading ends, hence the null-safe
            // access.
            this@WebViewFragment.view?.let { it.on<View>(R.id.webview_progress).showing = false }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            // getInt returns 0 when the key is absent.
            overrideTitle(it.getInt("args_title_res_id"))
        }
        val view = inflater.inflate(R.layout.fragment_webview, container , false)
        val webView = view.on<WebView>(R.id.webview_content)

        webView.webViewClient = createWebViewClient()
        // online page when a network is available, otherwise the bundled offline page
        val url = if(connectivityManager.activeNetworkInfo != null) { arguments?.getString("onlineUrl") } else { arguments?.getString("offlineUrl") }
        url?.let {
            webView.loadUrl(it)
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        // The progress view stays visible until onPageFinished hides it.
        view.on<View>(R.id.webview_progress).showing = true
        return view
    }
}
