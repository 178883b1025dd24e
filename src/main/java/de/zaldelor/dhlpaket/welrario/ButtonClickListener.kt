package de.zaldelor.dhlpaket.welrario

import android.view.View

import androidx.navigation.fragment.findNavController

import app.shared.core.base.BaseWebViewClient
import app.shared.core.base.redux.Action
import app.shared.core.base.redux.Store
import app.shared.core.base.tracking.ButtonTracking
import app.shared.core.welrario.refresh.RefreshPresenter

import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.EAuthJavascriptInterface

import kotlinx.coroutines.launch

/**
 * option 0 is the customer-account button, 1 the activate text; any other value does nothing.
 */
class ButtonClickListener(private val option: Int, private val target: ServiceNotBookedFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (option) {
            0 -> {
                ButtonTracking(ButtonTracking.Button.USE_NOW).send()
                target.findNavController().navigate(R.id.action_service_not_booked_to_customer_account)
            }
            1 -> {
                ButtonTracking(ButtonTracking.Button.ALREADY_ACTIVE).send()
                // Without multi-factor the refresh is not attempted and the user goes to the
                // welrario login instead.
                if (Store.userRepository.currentUser.hasMultiFactor(true)) {
                    // Each access here builds the presenter on the fragment's web view.
                    val presenter = target.refreshPresenter
                    val dispatcher = Store.dispatcher
                    dispatcher.b(Action.StartRefresh)
                    // The page in the web view reports back through the "Refresh" JavaScript interface.
                    val callback = RefreshPresenter.RefreshCallback(presenter, dispatcher)
                    // JavaScript and the "Refresh" interface must be set before the page loads, or
                    // the page cannot call back.
                    presenter.webView.apply {
                        settings.javaScriptEnabled = true
                        webViewClient = BaseWebViewClient()
                        addJavascriptInterface(EAuthJavascriptInterface(callback), "Refresh")
                        visibility = View.VISIBLE
                    }
                    // Runs in the fragment's lifecycleScope, so loading stops when the fragment is
                    // destroyed.
                    presenter.scope.launch { presenter.loadRefreshPage() }
                } else {
                    target.findNavController().navigate(R.id.action_service_not_booked_to_welrario_login)
                }
            }
        }
    }
}
