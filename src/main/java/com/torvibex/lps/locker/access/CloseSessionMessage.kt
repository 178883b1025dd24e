/*
 * Builds a CLOSE text from the locker id and the current handle uuid, which prints null when there
 * is no handle.
 */
package com.torvibex.lps.locker.access

internal class CloseSessionMessage(private val access: CourierLockerAccess) : () -> Any? {
    override fun invoke(): Any? = "CLOSE ${access.lockerAccess.parcelLockerId} ${access.lockerHandle?.uuid}"
}
