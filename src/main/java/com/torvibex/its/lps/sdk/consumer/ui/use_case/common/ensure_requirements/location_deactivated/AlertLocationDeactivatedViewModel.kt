/*
 * Backs the location-deactivated dialog: clicks and resume checks come in through the input
 * interface, and the single outcome, Close, goes out through actionViewState. Cancel aborts the
 * requirements check in the state manager before closing. The check on resume closes only when the
 * location service reports ENABLED and leaves the dialog open for any other status.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_deactivated

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatus
import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

internal class AlertLocationDeactivatedViewModel(
    private val stateManager: ConsumerStateManager,
    private val systemService: SystemService,
    private val locationService: LocationService,
) : ViewModel(), AlertLocationDeactivatedViewModelInput, AlertLocationDeactivatedViewModelOutput {

    /**
     * Starts at None, so a new observer first gets a value that keeps the dialog open.
     */
    override val actionViewState = MutableLiveData<ViewAction>(ViewAction.None)

    override fun onCancelClicked() {

        // Pass this cancel event to the Consumer state manager.
        stateManager.abortRequirementsCheckWithResults()
        // Close the associated view.
        actionViewState.value = ViewAction.Close
    }

    override fun onActivateClicked() {
        // Does not close anything itself; closing waits for the check on the next resume.
        locationService.activate()
    }

    override fun onRetestLocationEnabled() {
        if (locationService.getStatus() == ServiceStatus.ENABLED) {
            actionViewState.value = ViewAction.Close
        }
    }

    /**
     *  // INPUT.
     */
    val input: AlertLocationDeactivatedViewModelInput
        get() = this

    /**
     *  // OUTPUT.
     */
    val output: AlertLocationDeactivatedViewModelOutput
        get() = this
}
