/*
 * Sealed set of Bluetooth GATT session events: connection changes, write, read and notify
 * outcomes, discovered services, and three failure forms that carry a throwable, a TLV error code
 * or a message.
 */
package com.torvibex.lps.locker.gatt

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService

import com.torvibex.lps.locker.error.TlvErrorCode

import java.util.Locale

sealed class GattEvent {
    object Connect : GattEvent()
    object Disconnect : GattEvent()
    object WriteSuccess : GattEvent()
    data class ReadSuccess(val data: ByteArray) : GattEvent() {
        /**
         * Replaces the data-class toString so the payload prints as lowercase hex rather than as
         * an array reference.
         */
        override fun toString() = "ReadSuccess(data=${data.hex().lowercase(Locale.getDefault())})"
    }

    data class ReadIntent(
        val characteristic: BluetoothGattCharacteristic,
        val intent: String
    ) : GattEvent()

    data class ServicesDiscovered(val services: List<BluetoothGattService>) : GattEvent()
    object SetNotifySuccess : GattEvent()
    data class Failure(val throwable: Throwable) : GattEvent()
    data class Error(val code: TlvErrorCode) : GattEvent()
    data class RequestFailure(val message: String) : GattEvent()
}
