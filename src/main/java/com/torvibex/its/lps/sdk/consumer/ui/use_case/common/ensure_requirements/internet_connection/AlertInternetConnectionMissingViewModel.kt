package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.internet_connection

import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityService
import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatus.ENABLED
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction.Close
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction.None

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * This view-model handles the logic to abort/retest the internet-connectivity related requirements.
 *
 * [internetConnectivityService] - for re-test the internet connectivity when the overlay dialog is active.
 */
internal class AlertInternetConnectionMissingViewModel(
    private val stateManager: ConsumerStateManager,
    private val systemService: SystemService,
    private val internetConnectivityService: InternetConnectivityService,
) : ViewModel(), AlertInternetConnectionMissingModelModelInput, AlertInternetConnectionMissingViewModelOutput {

    /**
     * - Cancel the workflow
     * - Close the overlay
     */
    override fun onCancelClicked() {
        // Aborting comes first, so the workflow is cancelled before the overlay closes.
        stateManager.abortRequirementsCheckWithResults()
        actionViewState.value = Close
    }

    /**
     * Repeats the internet-connectivity requirements test and, if successful, closes the overlay.
     */
    override fun onRetestInternetConnectivityClicked() {
        // Status is read once per tap. Any value other than ENABLED posts nothing, leaving the
        // dialog open for another retry.
        if (ENABLED == internetConnectivityService.getStatus()) {
            actionViewState.value = Close
        }
    }

    /**
     * Starts at None so observers ignore it. Setting value directly means these handlers must run
     * on the main thread.
     */
    override val actionViewState = MutableLiveData<ViewAction>(None)
    /**
     * Both accessors return this, narrowing the view-model to one interface each.
     */
    val input: AlertInternetConnectionMissingModelModelInput
        get() = this
    val output: AlertInternetConnectionMissingViewModelOutput
        get() = this
}
