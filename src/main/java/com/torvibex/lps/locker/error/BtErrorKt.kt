/*
 * Turns Error events from GattEvent and LockerAccess into TlvError values, keeping each event's
 * code unchanged.
 */
@file:JvmName("BtErrorKt")

package com.torvibex.lps.locker.error

import com.torvibex.lps.locker.access.LockerAccess
import com.torvibex.lps.locker.gatt.GattEvent

fun GattEvent.Error.asBtError(): TlvError =
    TlvError(code = code)

fun LockerAccess.Event.Error.asBtError(): TlvError =
    TlvError(code = code)
