/*
 * Sends the given ping bytes unchanged through a LockerAccess when invoked.
 */
package com.torvibex.lps.locker.access

internal class PingRequest(private val ping: ByteArray) {
    suspend operator fun invoke(access: LockerAccess) {
        access.send(ping)
    }
}
