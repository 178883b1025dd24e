/*
 * Groups what is held about one locker station; the scanner handle, vicinity and locker state can
 * be null.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.locker.access.LockerState
import com.torvibex.lps.locker.scanner.LockerHandle

data class ConsumerShipmentsStationData(
    val lockerHandle: LockerHandle?,
    val lockerInfo: LockerInfo,
    val lockerUuid: String,
    val vicinity: ConsumerShipmentsVicinity?,
    val state: LockerState?,
)
