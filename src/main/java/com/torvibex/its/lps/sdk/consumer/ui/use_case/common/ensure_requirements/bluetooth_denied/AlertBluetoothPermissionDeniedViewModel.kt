/*
 * Backs the Bluetooth permission dialog with three actions and one observable state. Cancel aborts
 * the requirements check through the state manager and sets Close. The settings click only opens
 * the app settings. The recheck sets Close once arePermissionGranted accepts the permissions the
 * Bluetooth service lists for LPS. actionViewState starts as None, and input and output both
 * return this object seen through its two interfaces.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_denied

import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction.Close
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction.None

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class AlertBluetoothPermissionDeniedViewModel(
    private val stateManager: ConsumerStateManager,
    private val systemService: SystemService,
    private val bluetoothService: BluetoothService,
) : ViewModel(), AlertBluetoothPermissionDeniedViewModelInput, AlertBluetoothPermissionDeniedViewModelOutput {

    override fun onShowSettingsClicked() {
        systemService.showAppSettings()
    }

    override fun onCancelClicked() {
        stateManager.abortRequirementsCheckWithResults()
        actionViewState.value = Close
    }

    override fun onRetestBlePermission() {
        with(bluetoothService) {
            // Without the permissions no value is set, so the dialog stays open until a later
            // resume or a cancel.
            if (arePermissionGranted(this.getManifestPermissionsForLps())) {
                actionViewState.value = Close
            }
        }
    }

    override val actionViewState = MutableLiveData<ViewAction>(None)

    val input: AlertBluetoothPermissionDeniedViewModelInput
        get() = this

    val output: AlertBluetoothPermissionDeniedViewModelOutput
        get() = this
}
