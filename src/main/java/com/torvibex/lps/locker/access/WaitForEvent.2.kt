package com.torvibex.lps.locker.access

/**
 * receive at most one event from the locker
 */
internal suspend fun LockerAccess.waitForEvent(): LockerAccess.Event {
	// Same call as waitForCloseCompartmentEvent; the two differ only in name.
	return receive(false)
}
