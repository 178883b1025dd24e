package com.torvibex.lps.locker.access

/**
 * receive at most one event from the locker
 *
 * Delegates straight to receive(false), so callers get whatever event it returns, unfiltered.
 */
// Same call as waitForCloseCompartmentEvent; the two differ only in name.
suspend fun LockerAccess.waitForEvent(): LockerAccess.Event =
    receive(false)
