package com.torvibex.lps.locker.access

/**
 * receive at most one event from the locker while waiting for a compartment to close
 *
 * Same call as waitForEvent; the event kind is not checked here, so callers may receive any event.
 */
// Same call as waitForEvent; the two differ only in name.
suspend fun LockerAccess.waitForCloseCompartmentEvent(): LockerAccess.Event =
    receive(false)
