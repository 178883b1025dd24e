/*
 * Starts the scanner, waits for the first Available update, and turns its devices into the
 * returned LockerHandle through g.n; first() ends collection after that single item.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.scanner.LockerHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import q0.q.g

class FetchLockerLambda(private val ac: ConsumerLockerAccess) : suspend (CoroutineScope) -> LockerHandle {
    override suspend operator fun invoke(p1: CoroutineScope): LockerHandle {
        return g.n(
                FetchMapNotNullFlow(ac.scanner.start()).first().devices
        )
    }
}
