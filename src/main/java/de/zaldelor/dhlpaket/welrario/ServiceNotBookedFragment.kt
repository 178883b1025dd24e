/*
 * Drives the screen shown when the service is not booked: onViewCreated observes the view model's
 * state and turns it into dialogs, a broadcast or navigation, and mirrors the isRefreshing flag
 * into a progress indicator and the enabled state of the two clickable views. Both presenters are
 * rebuilt on each access from refreshWebView and the lifecycle scope, so they may be used only
 * after the view exists. onResume sends screen tracking and resumes a fresh session presenter each
 * time the fragment comes to the foreground. The click handling lives in ButtonClickListener,
 * which gets this fragment and an option number.
 */
package de.zaldelor.dhlpaket.welrario

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView

import app.shared.core.base.data.WelrarioDataSource
import app.shared.core.base.presenter.SessionPresenter
import app.shared.core.base.redux.Action
import app.shared.core.base.redux.Store
import app.shared.core.base.tracking.ScreenTracking
import app.shared.core.welrario.CustomerAccountDialogListener
import app.shared.core.welrario.ServiceNotBookedViewModel
import app.shared.core.welrario.refresh.RefreshPresenter

import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.datasource.QuavotiaDataSource
import de.zaldelor.dhlpaket.base.redux.AppState

import kotlinx.android.synthetic.main.service_not_booked_fragment.*

import t.a.a

class ServiceNotBookedFragment : Fragment(R.layout.service_not_booked_fragment) {

    /**
     * Scoped to this fragment, so the same instance survives view recreation while the fragment
     * lives.
     */
    private val viewModel by viewModels<ServiceNotBookedViewModel>()

    /**
     * Created on each access and reads refreshWebView then, so it must not be touched before the
     * view exists. Internal so ButtonClickListener can reach it.
     */
    internal val refreshPresenter get() = run {
        val welrarioDataSource = WelrarioDataSource()
        val dataSource = QuavotiaDataSource()
        val view = refreshWebView
        val scope = lifecycleScope
        RefreshPresenter(welrarioDataSource, dataSource, view, scope, true)
    }

    /**
     * Built on each onResume, which comes after onViewCreated, so refreshWebView is already
     * available.
     */
    private val sessionPresenter get() = run {
        val welrarioDataSource = WelrarioDataSource()
        val dataSource = QuavotiaDataSource()
        val view = refreshWebView
        val scope = lifecycleScope
        SessionPresenter(welrarioDataSource, dataSource, view, scope)
    }

    override fun onResume() {
        super.onResume()
        ScreenTracking.send()
        sessionPresenter.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed and not added twice when it is recreated.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            a.b("new state => $state")

            viewModel.isRefreshing.k(state.welrario.isRefreshingMasterData)

            if (state.alerts.isNotEmpty() && state.alerts.contains(AppState.Alert.REGISTRATION_PENDING)) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.registration_is_pending)
                    .setMessage(R.string.registration_pending_message)
                    .setPositiveButton(R.string.open_customer_account, CustomerAccountDialogListener(this))
                    .create()
                    .show()
                // Dispatched right after show(), without waiting for the user to press the dialog
                // button.
                Store.dispatcher.b(Action.AlertShown(AppState.Alert.REGISTRATION_PENDING))
            }

            // The welrario states are told apart by their position in the enum.
            when (state.welrarioState.ordinal) {
                // Repeated states with these ordinals are harmless because the helper skips
                // navigation when the info destination is already current.
                0, 5 -> navigateToWelrarioInfo()
                1 -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.title_somthing_went_wrong)
                        .setMessage(R.string.error_somthing_went_wrong)
                        .create()
                        .show()
                }
                // Sent as a broadcast instead of a dialog; the message text travels in the
                // show_text extra of a show_message intent.
                4 -> {
                    requireContext().sendBroadcast(Intent("show_message").putExtra("show_text", getString(R.string.error_renew_limt_24h)))
                }
                // The list helper uses the same destination check as the info helper.
                8, 9 -> navigateToWelrarioList()
                else -> Unit
            }
        })

        // While true, both clickable views are disabled, so neither ButtonClickListener fires
        // during a refresh; false re-enables them and hides the progress indicator.
        viewModel.isRefreshing.observe(viewLifecycleOwner, Observer { isRunning ->
            when (isRunning) {
                true -> {
                    refreshProgress.visibility = View.VISIBLE
                    textview_activate.isEnabled = false
                    btn_customer_account.isEnabled = false
                }
                false -> {
                    refreshProgress.visibility = View.GONE
                    textview_activate.isEnabled = true
                    btn_customer_account.isEnabled = true
                }
            }
        })
        // The option numbers must match the when branches in ButtonClickListener: 0 opens the
        // customer account, 1 starts the refresh or login.
        view.findViewById<MaterialButton>(R.id.btn_customer_account).setOnClickListener(ButtonClickListener(0, this))
        view.findViewById<MaterialTextView>(R.id.textview_activate).setOnClickListener(ButtonClickListener(1, this))
    }

    private fun navigateToWelrarioInfo() {
        // The action belongs to service_not_booked, so navigating it while already on
        // welrario_info would not resolve.
        if (findNavController().currentDestination?.id != R.id.welrario_info) {
            findNavController().navigate(R.id.action_service_not_booked_to_info_fragment)
        }
    }

    private fun navigateToWelrarioList() {
        if (findNavController().currentDestination?.id != R.id.welrario_list) {
            findNavController().navigate(R.id.action_service_not_booked_to_list_fragment)
        }
    }
}
