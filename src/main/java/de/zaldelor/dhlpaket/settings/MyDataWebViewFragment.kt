/*
 * Shows a settings page in the web view inherited from WebViewFragment, loading one fixed address
 * each time the view is created.
 */
package de.zaldelor.dhlpaket.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import de.zaldelor.dhlpaket.base.web.WebViewFragment
import kotlinx.coroutines.launch

class MyDataWebViewFragment : WebViewFragment() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load runs only after super.onViewCreated, so the inherited webView exists when
        // loadUrl is called.
        lifecycleScope.launch() {
            this@MyDataWebViewFragment.webView.loadUrl("https://www.parcel.example/meine-daten")
        }
    }
}
