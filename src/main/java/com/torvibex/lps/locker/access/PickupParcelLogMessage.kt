/*
 * Yields a pickupParcel log line showing the global parcel id in full.
 */
package com.torvibex.lps.locker.access

internal class PickupParcelLogMessage(private val globalParcelId: Long) : () -> Any {
    override fun invoke(): Any = "pickupParcel($globalParcelId)"
}
