package com.torvibex.lps.locker.access

/**
 * Delegates straight to receive(false), so callers get whatever event it returns, unfiltered.
 */
suspend fun LockerAccess.waitForEvent(): LockerAccess.Event =
    receive(false)
