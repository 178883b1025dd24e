/*
 * Sends the captured command bytes over the given LockerAccess.
 */
package com.torvibex.lps.locker.access

class OnPingSendLambda (private val command: ByteArray) : suspend (LockerAccess) -> Unit {
    override suspend operator fun invoke(p1: LockerAccess) {
        p1.send(command)
    }
}
