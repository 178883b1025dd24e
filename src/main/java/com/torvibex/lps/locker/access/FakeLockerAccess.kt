/*
 * Simulates a locker link in memory. send classifies each command and queues fixed responses on an
 * unbounded event channel, and receive hands those events back in arrival order. The open set is
 * kept across sends, delayed open coroutines and manual closes from onCloseCompartment.
 * onFailNextOpen arms a one-shot flag that the next delayed single open reads.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsState
import com.torvibex.lps.locker.TlvCommand
import com.torvibex.lps.locker.decodeBase64
import com.torvibex.lps.locker.error.TlvErrorCode
import com.torvibex.lps.locker.scanner.LockerHandle
import j0.a.a.a.e.d
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import l0.a.c

/**
 * A fake [LockerAccess] for testing that answers commands with canned locker responses.
 *
 * Opening a compartment registers it as open and sends the opened response after half a
 * second. [onCloseCompartment] closes the first open compartment (or compartment 1) and
 * sends the closed response.
 *
 * After calling [onFailNextOpen] the next open sends a failure response instead.
 */
class FakeLockerAccess(private val scope: CoroutineScope = CoroutineScope(
    Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, exception -> d.C0(exception, null, 2) }
)) : LockerAccess {
    // Compartment numbers currently marked open. They are added by notifyOpened and openMany and
    // removed by onCloseCompartment, so the set is touched both from the scope's coroutines and
    // from the callers' threads.
    internal val open: MutableSet<Int> = mutableSetOf()

    // Set to the handle's uuid by connect and cleared by close. Nothing else writes it.
    override var parcelLockerId: String? = null

    // State passed to the previous send. Its open and opened compartments become fallback
    // candidates for the next open.
    private var previouslySeenBackendState: LpsState? = null

    // The channel is unbounded, so queuing a response never waits for a reader.
    private val events = Channel<LockerAccess.Event>(Channel.UNLIMITED)
    // Only the locker id is reset. Queued events and the open set survive a close.
    override suspend fun close() {
        parcelLockerId = null
    }

    // The same decoded session bytes are returned for every handle.
    override suspend fun connect(it: LockerHandle): ByteArray {
        val ret = INIT_SESSION.decodeBase64()
        parcelLockerId = it.uuid
        return ret
    }

    // Cleared only when a delayed open consumes it. Setting it after send but within the 500 ms
    // delay still fails that open.
    private var failNextOpen = false

    fun onCloseCompartment() {
        // mutableSetOf keeps insertion order, so opening 3 and then 5 makes this pick 3. With
        // nothing open it picks 1, and the remove below does nothing.
        val compToClose = open.firstOrNull() ?: 1
        d.E0 { "closing compartment $compToClose - open $open" }
        open.remove(compToClose)

        // Only compartments 1 to 9 map to a response. An index of 0, 10 or above, or a negative
        // index yields blank or null and takes the error branch.
        val command = CLOSED_COMMAND.getOrNull(compToClose)
        if (command.isNullOrBlank()) {
            c.f(events, LockerAccess.Event.Error(TlvErrorCode.CompartmentUnknown))
        } else {
            c.f(events, LockerAccess.Event.Data(command.decodeBase64()))
        }
    }

    fun onFailNextOpen() {
        d.G0 { "onFailNextOpen" }
        failNextOpen = true
    }

    // initialChunkTimeout is ignored. The call suspends until some event has been queued.
    override suspend fun receive(initialChunkTimeout: Boolean): LockerAccess.Event {
        return events.receive()
    }

    // Runs the block directly, with no serialization and no retry, whatever retryDisconnect is.
    override suspend fun <T> serialized(retryDisconnect: Boolean, block: suspend LockerAccess.() -> T): T {
        return block()
    }

    override suspend fun send(command: ByteArray, state: LpsState?) {
        d.E0 { TlvCommand.wrap(command) }
        state?.run { d.G0 { this } }
        previouslySeenBackendState?.run { d.G0 { previouslySeenBackendState } }

        // Example: if the new state opened [4] and the previous state had open [2] and opened [7],
        // the list is [4, 2, 7], so compartment 4 is opened. A null state, null openedCompartments
        // or an empty result falls back to compartment 1.
        val openCompsFromState = if (state?.openedCompartments != null) {
            val previous =  previouslySeenBackendState
            val existingOpen = previous?.openCompartments.orEmpty() + previous?.openedCompartments.orEmpty()

            (
                state.openedCompartments + existingOpen
                ).takeIf { it.isNotEmpty() }
        } else {
            null
        }
        val compToOpen = openCompsFromState?.firstOrNull() ?: 1
        // Stored after the target is chosen, so only the next send sees it. A null state also
        // clears it.
        previouslySeenBackendState = state

        // Ping and unmatched commands queue nothing, so a following receive waits for some other
        // event.
        when (TlvCommand.wrap(command)) {
            is TlvCommand.CheckOpenCompartments -> {
                c.f(events, LockerAccess.Event.Data(STATUS_COMMAND.decodeBase64()))
            }
            is TlvCommand.OpenCompartmentsAutoIgnore -> notifyOpened(compToOpen)
            is TlvCommand.OpenCompartments -> openMany()
            is TlvCommand.Ping -> {}
            else -> {}
        }
    }

    // Launched and returned at once, so send finishes before the response is queued 500 ms later.
    private fun notifyOpened(compToOpen: Int) {
        scope.launch {
            delay(500)

            if (failNextOpen) {
                failNextOpen = false
                d.G0 { "failing compartment" }

                // The failure response is stored as bytes already. The open set stays unchanged.
                c.f(events, LockerAccess.Event.Data(FAILED_COMMAND))
            } else {
                d.E0 { "opening compartment $compToOpen: open = $open" }
                open.add(compToOpen)

                val command = OPENED_COMMAND.getOrNull(compToOpen)
                if (command.isNullOrBlank()) {
                    c.f(events, LockerAccess.Event.Error(TlvErrorCode.CompartmentUnknown))
                } else {
                    c.f(events, LockerAccess.Event.Data(command.decodeBase64()))
                }
            }
        }
    }

    // Every compartment from 1 to 9 is marked open, whatever the command asked for. The fixed
    // response is queued with no delay and without checking failNextOpen.
    private fun openMany() {
        open.addAll(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9))
        c.f(events, LockerAccess.Event.Data(OPENED_MANY.decodeBase64()))

    }

    private companion object {
        /**
         * trimIndent and the newline removal join the wrapped lines into a single base64 string.
         */
        private val INIT_SESSION = """
            AgAAAQ4AAAAAAAAAAAAAAQAr5ASKerRh8dU/LlU3ln0mKipdYS3q9AGB1HZNpAxNpId
            779vk+pt9CK0+931E9PB33W7rOf4H+TMs4OIOUX7WdRJOKCQFl5KSf2DjdCjhVeItOr
            LXaxPQdBsgpMnpXXBpEtNkkpF5HddjtpXoF+ylWa2Jt85FhWMqK17YnFcQ8M7TrE4N1
            wc3aWk5eX0MocXFdzxOQw/fCHke0Da9F0h2fqaLPuiynfClRFntend5vQ/jLMF6u4r1
            9eeGZERsEG6rI/ffA5rsV0dy4wP7QLzOfpPyis2FpmXB6Zas7zU+BBu9/a2Y/y/HXOD
            r+4RZHwf155BLML6DbyNmXO2d+PPMCog=
        """.trimIndent().replace("\n", "")

        /**
         * Joined the same way as INIT_SESSION, though it fits on a single line.
         */
        private val STATUS_COMMAND = """
            EgAAABIAAAAAAAAAAAAAAAQAAAAAg8M=
        """.trimIndent().replace("\n", "")

        // The blank first and last entries let compartment numbers index the list directly.
        private val OPENED_COMMAND = """
            BAAAAFcAAAAwdFhNCHA1SMWq7+08S2GLUOMwQ9r9bLxrRSe5HTEzt+JUlZZ4p/K2ZPd+0yKX4/efAAAAEA/HLAsSRUhdGbo2IuP+/hYAAAAJAAAAAQEAAAAA5jQ=
            BAAAAFcAAAAw7eU5WvrxfCChL0nHYTUGcSOGoyEeInXme1OL5RFORQ66dI/M+ws4SRKUkVXpcCLgAAAAEDdkOlGdFAIR+iIvBn5DEGIAAAAJAAAAAQIAAAAAAEM=
            BAAAAFcAAAAwGS23sCeuddwpWJdybm1lneOrjVpWYHTYCMQwBq5cqnfdFcm4379umTbL2oUMK69QAAAAEFAfNJFeap5viOOO6cCOo2cAAAAJAAAAAQMAAAAAgPo=
            BAAAAFcAAAAwZrzFhngNbkcm0q7clU7vkyzCORb+rDfvS+l2JJ4yn7nzXKIb8I8UdaU/R7W7G7KwAAAAEMmgjiRkys6F9Vs6hMWwwKQAAAAJAAAAAQQAAAAAV8M=
            BAAAAFcAAAAw5qk5z9WgB7fwFziiTN5ytS5nXFmr/DlU7X62ZhlWZf0IOnLWv4ROofbqQOPwJstLAAAAEOHxXDIvd3FN3RjwPrh5sEcAAAAJAAAAAQUAAAAA/9s=
            BAAAAFcAAAAwuL9fUwGVqUJZj/U2gfMda/UwOMl69jlbp4CuYnRNMY39ZHtHVGnq0No5W4xbGI+ZAAAAECmgIo7dW2LNSjhSgzWgBqIAAAAJAAAAAQYAAAAAtZM=
            BAAAAFcAAAAwgNqJDCXXkOuEP5zYn7qQKT0j61ZXnVVmq+1gdtJHGT52kG5pXLxWvnJskyWslCiHAAAAEPZGAdCMu80Fz0IyiiDWJRoAAAAJAAAAAQcAAAAAjgs=
            BAAAAFcAAAAwSXQ2afhOZ8zzzEjKdc1xgriEhIIHyf4f4RsBM4EJolmwenb28CgyiDgh2zrncq+vAAAAEGwzdZWUGYaeGsfSzKYzuz4AAAAJAAAAAQgAAAAAID4=
            BAAAAFcAAAAw8BS9scRLbOxofrCtq3UHL7WEa/9Plpwi9Ma3zdZ/JQ5o0lJ9lSQ2m4Mgw72iq9CwAAAAELT5jPruGKjxkcVgVgZfjHoAAAAJAAAAAQkAAAAAJpM=
        """.split("\n").map { it.trim() }

        /**
         * Single fixed response used by openMany, whichever compartments are requested.
         */
        private val OPENED_MANY = "BAAAAG8AAABApWi8UbWC/JjCsnGS21xvx0A+m+pIww64Y2Z6RuumlEaGhZnmHZ2XQo2BrP9+N0rijij3XF3NDk8Hs9xNE9BRFwAAABDF/01JF0DjEXgoYbFHIlM7AAAAEQAAAAkBAgMEBQYHCAkAAAAAgX4="

        // The blank first and last entries let compartment numbers index the list directly.
        private val CLOSED_COMMAND = """
            BwAAABMAAAAAAAAAAAAAAAUAAAABAYO1
            BwAAABMAAAAAAAAAAAAAAAUAAAABArPW
            BwAAABMAAAAAAAAAAAAAAAUAAAABA6P3
            BwAAABMAAAAAAAAAAAAAAAUAAAABBNMQ
            BwAAABMAAAAAAAAAAAAAAAUAAAABBcMx
            BwAAABMAAAAAAAAAAAAAAAUAAAABBvNS
            BwAAABMAAAAAAAAAAAAAAAUAAAABB+Nz
            BwAAABMAAAAAAAAAAAAAAAUAAAABCBKc
            BwAAABMAAAAAAAAAAAAAAAUAAAABCQK9
        """.split("\n").map { it.trim() }

        /**
         * Stored as hex rather than base64. It is converted to bytes once, when the companion
         * object is initialised.
         */
        private val FAILED_COMMAND = """
            0400000057000000301727574b50f6b30753c842
            f2d997d23c745583ab50c523bc375b562142cff0
            f6bc3faa3510d0ad2471ed325dba3d79d0000000
            102dea52e55ca9706372d85a5aa463358b000000
            0900000000000000010185e1
        """.trimIndent().replace("\n", "").hexStringToByteArray()

        /**
         * Reads two characters per byte. An odd trailing character is dropped, and non-hex text
         * throws NumberFormatException.
         */
        internal fun String.hexStringToByteArray(): ByteArray {
            val result = ByteArray(length / 2)

            for (i in result.indices) {
                val index = i * 2
                val byte = substring(index, index + 2).toInt(16)
                // toByte wraps values above 127, so "f2" (242) is stored as -14.
                result[i] = byte.toByte()
            }

            return result
        }
    }
}
