package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_deactivated

/**
 * Inputs definitions for the [AlertBluetoothDeactivatedViewModel]
 */
internal interface AlertBluetoothDeactivatedViewModelInput {

    /**
     * Called when user tries to activate Bluetooth
     */
    fun onActivateBluetoothClicked()

    /**
     * Called when user cancels the dialog
     */
    fun onCancelClicked()

    /**
     * Called from the dialog's onPause and onResume to stop and restart status polling.
     */
    fun onPause()

    fun onResume()
}
