/*
 * Awaits the next event from the wrapped LockerAccess, calling receive with false.
 */
package com.torvibex.lps.locker.access

internal suspend fun CourierLockerAccess.receiveEvent(): LockerAccess.Event = lockerAccess.receive(false)
