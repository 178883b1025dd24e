package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand
import com.torvibex.lps.locker.isCompartmentUnknown
import l0.a.e
import l0.b.a_2

interface Locker {
    val uuid: String

    suspend fun send(command: LpsCommand): e<Unit>

    suspend fun receive(): e<Pair<TlvCommand, ByteArray>>

    /**
     * Loops until a close-compartment response arrives; a failed receive is logged and its error
     * is thrown, so this returns only that response's bytes.
     */
    suspend fun awaitCompartmentClosed(): ByteArray {
        while (true) {
            val result = receive().b { a_2.a.g("receive for close compartment failed") }
            result.a()?.let { throw it }
            result.d()?.let { (response, bytes) ->
                if (response.isCloseCompartment()) return bytes
            }
        }
    }

    /**
     * An unknown-compartment error becomes a synthetic Executed result with empty bytes, not an
     * Error.
     */
    private fun failedState(e: Throwable): OpenedState = when {
        e.isCompartmentUnknown() -> {
            OpenedState.Executed(TlvCommand.Opened(emptyList(), listOf(1)), byteArrayOf())
        }
        else -> {
            a_2.a.g("receive after open failed - ignored: $e")
            OpenedState.Error(e)
        }
    }

    suspend fun openCompartment(command: LpsCommand): OpenedState {
        // A failed send returns Error at once, without receiving.
        send(command).a()?.let { return OpenedState.Error(it) }
        // keep receiving until the locker answers with an Opened response
        while (true) {
            val result = receive()
            result.a()?.let { return failedState(it) }
            result.d()?.let { (response, bytes) ->
                if (response is TlvCommand.Opened) return OpenedState.Executed(response, bytes)
                // Other responses are skipped, and the loop keeps waiting for Opened.
                a_2.a.g("ignoring unexpected $response")
            }
        }
    }
}
