/*
 * Backs the permission-denied dialog: clicks and resume checks come in through its input
 * interface, and Close goes out through actionViewState. Cancel aborts the requirements check in
 * the state manager and then closes. The settings button only opens the app settings. The check on
 * resume closes only when the location service reports its LPS permissions as granted.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_denied

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

internal class AlertLocationPermissionDeniedViewModel(
    private val stateManager: ConsumerStateManager,
    private val systemService: SystemService,
    private val locationService: LocationService
) : ViewModel(), AlertLocationPermissionDeniedViewModelInput, AlertLocationPermissionDeniedViewModelOutput {

    /**
     * Starts at None, which leaves the dialog open for a new observer.
     */
    override val actionViewState = MutableLiveData<ViewAction>(ViewAction.None)

    override fun onCancelClicked() {

        // Pass this cancel event to the Consumer state manager.
        stateManager.abortRequirementsCheckWithResults()
        // Close the associated view.
        actionViewState.value = ViewAction.Close
    }

    override fun onShowSettingsClicked() {
        systemService.showAppSettings()
    }

    override fun onRetestLocationPermission() {
        // apply makes the location service the receiver for both calls below, while
        // actionViewState still refers to this view model.
        locationService.apply {
            if (arePermissionGranted(getManifestPermissionsForLps())) {
                actionViewState.value = ViewAction.Close
            }
        }
    }

    /**
     *  // INPUT.
     */
    val input: AlertLocationPermissionDeniedViewModelInput
        get() = this

    /**
     *  // OUTPUT.
     */
    val output: AlertLocationPermissionDeniedViewModelOutput
        get() = this
}
