/*
 * Result of Locker.openCompartment: either the caught error, or the received response with its raw
 * bytes.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.TlvCommand

sealed class OpenedState {
    class Error(val throwable: Throwable) : OpenedState()
    class Executed(val response: TlvCommand, val bytes: ByteArray) : OpenedState()
}
