/*
 * Declares the byte-level transport to a locker: connect through a handle, send raw commands with
 * an optional state, receive events, close, and run blocks through serialized access. Received
 * events are a disconnect, raw data or a TLV error code.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsState
import com.torvibex.lps.locker.TlvCommand
import com.torvibex.lps.locker.error.TlvErrorCode
import com.torvibex.lps.locker.scanner.LockerHandle

interface LockerAccess {
    suspend fun send(command: ByteArray, state: LpsState? = null)
    suspend fun receive(initialChunkTimeout: Boolean): Event
    suspend fun close()
    suspend fun connect(handle: LockerHandle): ByteArray
    suspend fun <T> serialized(retryDisconnect: Boolean = false, block: suspend (LockerAccess) -> T): T
    val parcelLockerId: String?

    sealed class Event {
        object Disconnect : Event()
        data class Data(val bytes: ByteArray) : Event() {
            /**
             * Tries to render the bytes as a wrapped TLV command; if wrapping throws, it falls
             * back to Event's inherited Any toString.
             */
            override fun toString() = runCatching { TlvCommand.wrap(bytes).toString() }.getOrElse { super.toString() }
        }

        data class Error(val code: TlvErrorCode) : Event()
    }
}
