/*
 * Suspends on the access's receive call, passing true, and returns the event it yields.
 */
package com.torvibex.lps.locker.access

internal class ReceiveEventRequest {
    suspend operator fun invoke(access: LockerAccess): LockerAccess.Event = access.receive(true)
}
