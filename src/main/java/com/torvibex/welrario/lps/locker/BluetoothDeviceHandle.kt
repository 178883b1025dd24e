/*
 * Exposes a Bluetooth device's name, address, firmware version and service UUID.
 */
package com.torvibex.welrario.lps.locker

import java.util.UUID

interface BluetoothDeviceHandle {

    val name: String
    val address: String
    val firmwareVersion: String
    val serviceUUID: UUID
}
