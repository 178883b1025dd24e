/*
 * Connects to one locker, optionally closes straight afterwards, marks that locker as selected on
 * the shared ConsumerLockerAccess, and returns its uuid paired with a string derived from the
 * connect response.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.scanner.LockerHandle
import j0.a.a.a.e.d

class FetchInitSessionResponseLambda(private val loc: LockerHandle, private val disconnectAfterInit: Boolean, private val ac : ConsumerLockerAccess) : suspend (LockerAccess) -> Pair<String, String> {
    override suspend operator fun invoke(p1: LockerAccess): Pair<String, String> {
        val initSessionResponse = p1.connect(loc)
        // Closing happens only after connect has returned, so the response bytes are already held.
        if (disconnectAfterInit) p1.close()
        ac.selectedLocker = loc
        return loc.uuid to
                d.t1(initSessionResponse, 0, 1)
    }
}
