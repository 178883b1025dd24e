/*
 * Shows a single CustomerWebFragment built from the launching intent's extras. Back presses go to
 * the web view's page history first, and fall back to normal activity back handling when that
 * history can't be used.
 */
package de.zaldelor.dhlpaket.base.account

import androidx.core.os.bundleOf
import de.zaldelor.dhlpaket.base.web.WebActivity
import de.zaldelor.dhlpaket.base.web.WebContentFragment

class CustomerWebActivity : WebActivity() {
    /**
     * Created on first access, so createFragment and onBackPressed share one fragment instance. A
     * missing url extra becomes an empty string.
     */
    private val webFragment: Lazy<CustomerWebFragment> = lazy {
        val baseUrl = intent.extras?.getString("url") ?: ""
        // Defaults to true when the extra or the whole extras bundle is absent. Only false makes
        // the fragment navigate away in onViewCreated.
        val loggedIn = intent.extras?.getBoolean("loggedIn", true) ?: true

        val bundle = bundleOf(
                "url" to baseUrl,
                "offline_mode" to true,
                "show_progress" to true,
                "loggedIn" to loggedIn
        )

        CustomerWebFragment().apply {
            arguments = bundle
        }
    }

    override fun createFragment(): WebContentFragment = webFragment.value

    override fun onBackPressed() {
        val fragment = webFragment.value
        // let the web view handle back navigation while it can
        val handled = if (fragment.isBackNavigationEnabled && fragment.isPageLoaded && fragment.webView.canGoBack()) {
            fragment.webView.goBack()
            true
        } else {
            false
        }
        if (!handled) {
            super.onBackPressed()
        }
    }
}
