package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_deactivated

/**
 * It describes the different actions that can be done.
 */
sealed interface BluetoothDeactivatedAction {

    /**
     * Id to know if the screen is waiting for information to be ready.
     */
    object Waiting : BluetoothDeactivatedAction

    /**
     * Requests that the screen be closed.
     */
    object Close : BluetoothDeactivatedAction

    /**
     * Default state not requiring any UI change
     */
    object None : BluetoothDeactivatedAction
}
