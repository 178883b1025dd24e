/*
 * Pairs a locker id with an optional location and an in-range flag that is false by default.
 */
package feature.consumer.landing

import com.torvibex.lps.api.model.LockerLocation

data class LocationLockerData(
    val lockerId: String = "",
    val lockerLocation: LockerLocation? = null,
    val inRange: Boolean = false
)
