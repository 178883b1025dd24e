/*
 * Describes one scan filter made of an optional device address and an optional service UUID with
 * mask.
 */
package app.locker.scanner

import java.util.UUID

data class LockerScanFilter(
    val deviceAddress: String? = null,
    val serviceUuidMask: UUID? = null,
    val serviceUuid: UUID? = null
) {
    // Printed under the short type name.
    override fun toString(): String =
        "ScanFilter(deviceAddress=$deviceAddress, serviceUuidMask=$serviceUuidMask, serviceUuid=$serviceUuid)"
}
