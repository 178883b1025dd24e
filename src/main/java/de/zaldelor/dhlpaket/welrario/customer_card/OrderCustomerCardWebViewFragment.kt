/*
 * Shows a customer card page in a web view once its content has loaded. After the base fragment
 * sets up its view, the fragment observes the content view model's state on the view lifecycle and
 * then asks it to load. Each Content state passes the fragment's lifecycle scope and web view to
 * the injected binder, which loads the card URL in a coroutine.
 */
package de.zaldelor.dhlpaket.welrario.customer_card

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.customercard.ContentViewModel
import app.customercard.OrderCustomerCardBinder
import de.zaldelor.dhlpaket.base.util.observeState
import de.zaldelor.dhlpaket.base.web.WebViewFragment
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class OrderCustomerCardWebViewFragment : WebViewFragment(), WelrarioKoinComponent {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.observeState(customerCardViewModel.state, ::onNewState)
    customerCardViewModel.loadContent()
  }

  private fun onNewState(state: ContentViewModel.ContentState) {
    val binder = orderViewModel
    // Params are rebuilt for each state from lifecycleScope and the current webView, so a launched
    // load is cancelled when the fragment's lifecycle ends.
    val params = OrderCustomerCardBinder.Params(lifecycleScope, webView)
    // Only a loaded state starts loading the page; the loading state does nothing.
    when (state) {
      is ContentViewModel.ContentState.Initial -> Unit
      is ContentViewModel.ContentState.Content ->
          params.coroutineScope.launch { binder.loadCustomerCardUrl(params, state) }
      else -> Unit
    }
  }

  private val orderViewModel: OrderCustomerCardBinder by inject()
  private val customerCardViewModel: ContentViewModel by viewModel()
}
