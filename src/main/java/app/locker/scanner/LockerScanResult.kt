/*
 * Holds the details kept for one locker found by a scan, and can be Java-serialized.
 */
package app.locker.scanner

import java.io.Serializable
import java.util.UUID

data class LockerScanResult(
    val address: String,
    val deviceName: String,
    val firmwareVersion: String,
    val lockerServiceUUID: UUID,
    val shortId: String
) : Serializable
