/*
 * Binds an injected CustomerAccountViewModel to the result of M() once the fragment's view exists,
 * running the binding in a coroutine.
 */
package de.zaldelor.dhlpaket.welrario.web

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.core.internal.packstation.web.CustomerAccountViewModel
import app.core.internal.packstation.web.bindCustomerAccountWebView

import de.zaldelor.dhlpaket.base.web.WebViewFragment
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class CustomerAccountWebViewFragment : WebViewFragment(), WelrarioKoinComponent {

    /**
     * Koin resolves this lazily, on first access in onViewCreated.
     */
    private val viewModel: CustomerAccountViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = viewModel
        val webView = M()
        // Launched in lifecycleScope, so the binding coroutine is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            bindCustomerAccountWebView(model, webView)
        }
    }
}
