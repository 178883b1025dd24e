/*
 * Holds a BLE locker's address and name; firmware version and service UUID are nullable.
 */
package app.process.model

import java.util.UUID

data class BleLockerDevice(
    val address: String,
    val deviceName: String,
    val firmwareVersion: String?,
    val lockerServiceUUID: UUID?,
)
