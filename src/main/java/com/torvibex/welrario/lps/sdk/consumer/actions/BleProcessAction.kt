/*
 * Lists the BLE process actions under ProcessAction: scan started, succeeded or failed; connection
 * succeeded, failed or lost; and an unexpected disconnect.
 */
package com.torvibex.welrario.lps.sdk.consumer.actions

import app.process.model.BleLockerDevice
import app.process.model.LockerFailure

interface BleProcessAction : ProcessAction {

    /**
     * Actions without a payload are objects, so each is a single shared instance; the rest are
     * data classes carrying a BleLockerDevice or a LockerFailure.
     */
    object ScanStartedAction : BleProcessAction
    data class ScanSuccessAction(val lockerDevice: BleLockerDevice) : BleProcessAction
    data class ScanFailedAction(val reason: LockerFailure) : BleProcessAction
    data class ConnectionFailedAction(val lockerDevice: BleLockerDevice) : BleProcessAction
    object BLEDisconnectedUnexpectedAction : BleProcessAction
    data class ConnectionSuccessAction(val lockerDevice: BleLockerDevice) : BleProcessAction
    object ConnectionLostAction : BleProcessAction
}
