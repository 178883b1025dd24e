/*
 * Suspending call that reads one event from a LockerAccess via receive(true).
 */
package com.torvibex.lps.locker.access

internal class ReceiveEventCall : suspend (LockerAccess) -> LockerAccess.Event {
  override suspend fun invoke(access: LockerAccess): LockerAccess.Event = access.receive(true)
}
