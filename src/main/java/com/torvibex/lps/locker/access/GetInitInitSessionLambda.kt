/*
 * Connects the given LockerAccess to the captured locker and returns the raw response bytes,
 * leaving the connection open afterwards.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.scanner.LockerHandle

class GetInitInitSessionLambda(private val loc: LockerHandle) : suspend (LockerAccess) -> ByteArray {
    override suspend operator fun invoke(p1: LockerAccess): ByteArray {
        return p1.connect(loc)
    }
}
