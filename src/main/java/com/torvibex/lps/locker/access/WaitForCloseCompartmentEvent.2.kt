package com.torvibex.lps.locker.access

/**
 * receive at most one event from the locker while waiting for a compartment to close
 */
internal suspend fun LockerAccess.waitForCloseCompartmentEvent(): LockerAccess.Event {
	// Same call as waitForEvent; the two differ only in name.
	return receive(false)
}
