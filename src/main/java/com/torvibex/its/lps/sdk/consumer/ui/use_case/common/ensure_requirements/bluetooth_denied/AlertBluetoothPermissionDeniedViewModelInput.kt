package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_denied

/**
 * Events the Bluetooth-denied dialog forwards to its view-model, from buttons and from resume.
 */
internal interface AlertBluetoothPermissionDeniedViewModelInput {

    fun onCancelClicked()

    fun onShowSettingsClicked()

    /**
     * If the user previously denied BLE permission or goes into settings to grant BLE permission we need to close the dialog
     * when the user resumes and we detect BLE permission present
     */
    fun onRetestBlePermission()
}
