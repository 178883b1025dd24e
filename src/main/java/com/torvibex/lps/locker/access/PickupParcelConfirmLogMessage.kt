package com.torvibex.lps.locker.access

/**
 * For example, a 6-character fetch code logs as pickupParcel(******).
 */
internal class PickupParcelConfirmLogMessage(private val fetchcode: String) : () -> Any {
    // the fetch code opens the locker, so only its length is logged
    override fun invoke(): Any = "pickupParcel(${"*".repeat(fetchcode.length)})"
}
