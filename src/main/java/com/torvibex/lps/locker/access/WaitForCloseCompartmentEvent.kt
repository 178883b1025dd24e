package com.torvibex.lps.locker.access

/**
 * Same call as waitForEvent; the event kind is not checked here, so callers may receive any event.
 */
suspend fun LockerAccess.waitForCloseCompartmentEvent(): LockerAccess.Event =
    receive(false)
