/*
 * Runs a courier's session with a parcel locker by relaying commands between the courier backend
 * (LpsApiCourier) and the locker link (LockerAccess). The execute loop asks the backend for a
 * command and sends its string to the locker. When a reply is required, it posts the locker's
 * bytes back to the backend as an event, and it repeats until no command or no reply is needed.
 * waitFor keeps reading locker events through execute until a check on the latest TLV passes.
 * Connection state is published on a conflated channel, and a ping job is restarted around every
 * locker exchange; backend calls that read uuid need a locker id in lockerAccess.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.courier.LpsApiCourier
import com.torvibex.lps.api.model.CourierAnnouncement
import com.torvibex.lps.api.model.CourierCompartment
import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.api.model.LpsState
import com.torvibex.lps.api.model.toLpsCommand
import com.torvibex.lps.locker.TlvCommand
import com.torvibex.lps.locker.asBtError
import com.torvibex.lps.locker.btError
import com.torvibex.lps.locker.error.Disconnect
import com.torvibex.lps.locker.error.NoLockerSelected
import com.torvibex.lps.locker.error.TlvError
import com.torvibex.lps.locker.error.asBtError
import com.torvibex.lps.locker.gatt.disconnectChannel
import com.torvibex.lps.locker.scanner.LockerHandle
import com.torvibex.lps.locker.scanner.RealScanner
import com.torvibex.lps.locker.scanner.Scanner
import org.koin.java.KoinJavaComponent.inject
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import l0.a.e

class CourierLockerAccess : Locker {

    enum class State {
        Connected,
        Connecting,
        Disconnected,
        Disconnecting,
    }

    /**
     * Result of the pickup calls; identcode and globalParcelId are filled by callbacks during
     * pickupFirstMile and are always null for pickupOvertime.
     */
    data class Pickup(val lpsState: LpsState?, val tlv: TlvCommand?, val identcode: String?, val globalParcelId: Long?)

    internal val courierClient: LpsApiCourier by inject(LpsApiCourier::class.java)
    internal val lockerAccess: LockerAccess by inject(RealLockerAccess::class.java)
    private val io = Dispatchers.IO
    private val scope = CoroutineScope(SupervisorJob() + io + errorHandler)
    internal val scanner: Scanner by inject(RealScanner::class.java)
    /**
     * Seeded with Disconnected so currentState has a value before any connect; being conflated,
     * only the latest state is kept.
     */
    private val state = ConflatedBroadcastChannel<State>().apply { publish(State.Disconnected) }
    private val listeners: MutableSet<Listener> = mutableSetOf()
    /**
     * At most one job is held here; schedulePing cancels and joins it before storing a
     * replacement.
     */
    private var pingJob: Job? = null
    var lockerHandle: LockerHandle? = null

    /**
     * When set and a CloseCompartments TLV arrives in waitFor or waitForCloseCompartment, the
     * backend is asked to cancel the delivery and the flag is cleared.
     */
    var cancelDelivery = false

    override val uuid: String
        get() = lockerAccess.parcelLockerId ?: btError("no locker selected")

    // Relays backend commands to the locker and locker data back to the backend
    // until the backend sends no further command or no locker response is required.
    private suspend fun execute(
        lps: LpsCommand? = null,
        tlv: TlvCommand? = null,
        backendCall: suspend LpsApiCourier.() -> LpsCommand
    ): Pair<LpsCommand, TlvCommand?> {
        // Starts as the caller's TLV, so if the first backend command needs no locker reply, that
        // TLV is returned unchanged.
        var newTlv: TlvCommand? = tlv
        var nextCall: suspend LpsApiCourier.() -> LpsCommand = backendCall

        while (true) {
            val newLps = nextCall(courierClient)
            val str = newLps.lpsCommandString

            // A null or blank command string means there is nothing to send to the locker, so the
            // backend's command ends the exchange.
            if (str.isNullOrBlank()) {
                return newLps to newTlv
            }

            schedulePing()

            serialized { sendLpsString(str, newLps) }
            debug { "sent: $newLps" }

            // A null responseRequired counts as false.
            val rsr = newLps.responseRequired == true

            if (!rsr) {
                return newLps to newTlv
            }

            schedulePing()

            // A disconnect during the wait goes to btError, and a locker error code is thrown as
            // TlvError.
            val response1 = when (val event = serialized { waitForResponseEvent() }) {
                is LockerAccess.Event.Disconnect -> btError("disconnect")

                is LockerAccess.Event.Error -> throw TlvError(event.code)

                is LockerAccess.Event.Data -> event
            }

            // Listeners hear only of data replies, not of errors or disconnects.
            listeners.forEach { it.onLockerActivity() }

            schedulePing()

            val tlvResponse = TlvCommand.wrap(response1.bytes)
            trace(tlvResponse)

            newTlv = tlvResponse

            // The next round posts the locker's raw bytes to the backend. Example: command A with
            // responseRequired true gets locker bytes B; event(uuid, B) returns command C with a
            // blank string; the loop returns C paired with the TLV wrapped from B.
            nextCall = {
                event(uuid, response1.bytes.toLpsCommand())
            }
        }
    }

    /**
     * True only when there is neither a command string nor a TLV, which makes waitFor stop even
     * though its check failed.
     */
    private fun isNull(it: Pair<LpsCommand, TlvCommand?>): Boolean =
        it.first.lpsCommandString == null &&
                it.second == null

    private suspend fun onCancelDelivery() {
        // The flag is cleared before the backend call, so a failed cancel is reported rather than
        // thrown and is not repeated on the next CloseCompartments.
        try {
            cancelDelivery = false
            courierClient.cancelDeliveryParcel(uuid)
            debug { "cancelled delivery" }
        } catch (t: Throwable) {
            reportError(t)
        }
    }

    /**
     * The ping result is passed to pingResponse, and a throw in pingResponse is kept inside the
     * returned Result by mapCatching.
     */
    internal suspend fun onPing() = catching {
        ping()
    }.mapCatching {
        pingResponse(it)
    }

    // Replaces the running ping job with a fresh one.
    internal suspend fun schedulePing() {
        // Joining first means the old ping has finished before the new one is launched on the
        // supervisor scope.
        pingJob?.cancelAndJoin()
        pingJob = scope.launch {
            onPing()
        }
    }

    /**
     * Every locker read and write in this class goes through here; retryDisconnect is true only
     * when openLockerSession reads the locker input.
     */
    internal suspend fun <T> serialized(
        retryDisconnect: Boolean = false,
        block: suspend LockerAccess.() -> T
    ) = lockerAccess.serialized(retryDisconnect, block)

    private suspend fun waitFor(
        tlvCommand: Pair<LpsCommand, TlvCommand?>,
        check: (TlvCommand?) -> Boolean
    ): Pair<LpsCommand, TlvCommand?> {
        var current = tlvCommand

        while (true) {
            // The check runs before any read, so a pair that already matches returns without
            // touching the locker.
            if (check(current.second)) {
                debug { "result: ${current.first} + ${current.second}" }
                return current
            }

            if (isNull(current)) {
                verbose { "null result: $current" }
                return current
            }

            verbose { "waiting: $current" }

            // Unlike execute, a disconnect here throws Disconnect and an error goes through
            // asBtError.
            val response = when (val event = serialized { waitForEvent() }) {
                is LockerAccess.Event.Disconnect -> {
                    throw Disconnect
                }

                is LockerAccess.Event.Error -> {
                    throw event.asBtError()
                }

                is LockerAccess.Event.Data -> event

                else -> btError("unexpected: $event")
            }

            val tlvResponse = TlvCommand.wrap(response.bytes)
            trace(tlvResponse)

            // The cancel request reaches the backend before the close event itself is forwarded.
            if (tlvResponse is TlvCommand.CloseCompartments && cancelDelivery) {
                onCancelDelivery()
            }

            // The pair returned by execute becomes current, so the next check sees the newest
            // locker TLV.
            current = execute(current.first, tlvResponse) {
                event(uuid, response.bytes.toLpsCommand())
            }
        }
    }

    suspend fun announcement(value: CourierAnnouncement) = withContext(io) {
        courierClient.call(CourierAnnouncement::class.java) { AnnouncementRequest(this@CourierLockerAccess, value)(this) }
    }

    fun attach(listener: Listener) = listeners.add(listener)

    fun clearCancellation() {
        cancelDelivery = false
    }

    /**
     * Each step's failure is reported and the following step still runs, so the state reaches
     * Disconnected after both steps.
     */
    suspend fun closeSession(uuid: String? = null) {
        withContext(io) {
            info { "Closing session..." }

            state.publish(State.Disconnecting)

            pingJob?.cancelAndJoin()

            runCatching {
                lockerAccess.close()
            }.onFailure {
                reportError(it)
            }

            runCatching {
                // Closes the backend session of the current handle; the handle itself stays set.
                lockerHandle?.uuid?.let {
                    courierClient.closeSession(it)
                }

                // A caller-given uuid is closed separately only when it differs from the handle's
                // uuid, so the same session is not closed twice.
                if (uuid != lockerHandle?.uuid) {
                    if (uuid != null) {
                        courierClient.closeSession(uuid)
                    }
                }
            }.onFailure {
                reportError(it)
            }

            state.publish(State.Disconnected)
        }
    }

    suspend fun commitFirstMile(identifier: String, globalParcelId: Long) {
        withContext(io) {
            courierClient.pickupFirstmileCommit(uuid, identifier, globalParcelId)
        }
    }

    @Throws(TimeoutException::class)
    suspend fun connect(lockerHandle: LockerHandle? = null) {
        // Any earlier session is closed first. Without a handle, ConnectRoutine gets 10_000 ms,
        // and a timeout or null result becomes TimeoutException.
        closeSession()
        val lh = lockerHandle
            ?: withTimeoutOrNull(10_000) { ConnectRoutine(this@CourierLockerAccess)() }
            ?: throw TimeoutException("no locker found (fallback scan)")
        this.lockerHandle = lh
        openLockerSession()
    }

    fun currentState() = state.value

    fun detach(listener: Listener) = listeners.remove(listener)

    @Suppress("DEPRECATION_ERROR")
    fun disconnects(): Flow<LockerState> =
        disconnectChannel
            .openSubscription()
            .apply {
                // Polls until empty, dropping anything already buffered, so the flow carries only
                // disconnects that arrive after subscribing.
                while (!poll().let {
                        if (it != null) debug {
                            "skipping disconnect"
                        }; it == null
                    })
                    Unit
            }
            .consumeAsFlow()
            .lockerStateFlow()

    suspend fun notifyDefect(compartmentId: Int?) {
        withContext(io) {
            courierClient.defect(uuid, listOfNotNull(compartmentId))
        }
    }

    suspend fun notifyPickupMissing(globalParcelId: Long) {
        withContext(io) {
            courierClient.pickupFirstmileEmptyCommit(uuid, globalParcelId)
        }
    }

    suspend fun notifyRepaired(compartmentId: Int?) {
        withContext(io) {
            courierClient.repaired(uuid, listOfNotNull(compartmentId))
        }
    }

    /**
     * Takes the union of openCompartments and openedCompartments from the backend state, e.g. [1,
     * 2] and [2, 3] give [1, 2, 3]. If the state or openCompartments is null, it falls back to the
     * Opened TLV and otherwise goes to btError.
     */
    suspend fun openEmptyCompartments(): List<Int> = withContext(io) {
        val chk = execute { emptyCompartmentsResponse() }
        debug { "result: $chk" }
        chk.first.lpsState
            ?.let {
                it.openCompartments
                    ?.let { oc ->
                        oc union (it.openedCompartments ?: emptyList())
                    }
            }
            ?.toList()
            ?: {
                (chk.second as? TlvCommand.Opened)?.opened
                    ?: btError("openEmptyCompartments failed: $chk")
            }()
    }

    suspend fun openLockerSession() {
        withContext(io) {
            try {
                // Any failure below closes the session, which publishes Disconnected, and is
                // rethrown through asBtError.
                state.publish(State.Connecting)

                val locker = lockerHandle
                    ?: throw NoLockerSelected

                val input = serialized(true) { lockerInput(locker) }
                val events = execute { openSessionResponse(input, locker) }
                debug { "drained: $events" }

                schedulePing()

                state.publish(State.Connected)
            } catch (e: Throwable) {
                closeSession()
                throw e.asBtError()
            }
        }
    }

    suspend fun parcelCount() = withContext(io) {
        courierClient.getParcelCounter(uuid)
    }

    suspend fun pickupFirstMile() = withContext(io) {
        run {
            // Filled by the callbacks given to pickupFirstMileRequest while execute runs, then
            // copied into Pickup.
            var identcode: String? = null
            var globalParcelId: Long? = null
            execute {
                pickupFirstMileRequest({ identcode = it }, { globalParcelId = it })
            }.let {
                waitFor(it, ::pickupFirstMileCheck)
            }.let {
                Pickup(it.first.lpsState, it.second, identcode, globalParcelId)
            }
        }
    }

    suspend fun pickupOvertime() = withContext(io) {
        // The backend's overtime reply seeds execute, and the result is then awaited until
        // pickupOvertimeCheck passes.
        courierClient.pickupOvertime(uuid).let {
            execute { overtimeResponse(it) }
                .let { waitFor(it, ::pickupOvertimeCheck) }
        }.let { Pickup(it.first.lpsState, it.second, null, null) }
    }

    suspend fun queryDefectCompartments(): List<CourierCompartment> = withContext(io) {
        val chk = courierClient.getDefectCompartmentList(uuid)
            .also { debug { "defect: $it" } }
        chk.compartments
    }

    suspend fun queryFreeCompartments() = withContext(io) {
        courierClient.getFreeCompartmentList(uuid)
    }

    suspend fun queryOpenCompartments() = withContext(io) {
        courierClient.getOpenCompartmentList(uuid)
    }

    override suspend fun receive(): e<Pair<TlvCommand, ByteArray>> {
        val received = catching {
            receiveEvent()
        }.mapCatching { processReceived(it) }

        // Runs whether or not receiving succeeded.
        schedulePing()

        // Anything other than a known event, including a failure, ends in the else branch with the
        // captured exception, or AssertionError when there is none.
        return when (val event = received.getOrNull()) {
            is LockerAccess.Event.Data ->
                e.b_2(
                    TlvCommand.wrap(event.bytes) to event.bytes
                )

            is LockerAccess.Event.Error ->
                e.a_2(
                    TlvError(event.code)
                )

            is LockerAccess.Event.Disconnect ->
                e.a_2(
                    Disconnect
                )

            else ->
                e.a_2(
                    received.exceptionOrNull()
                        ?: AssertionError()
                )
        }
    }

    override suspend fun send(command: LpsCommand) = serialized {
        sendCommand(command, this@CourierLockerAccess)
    }

    @Suppress("DEPRECATION_ERROR")
    fun state(): Flow<State> = state
        .openSubscription()
        .apply {
            // A new subscription delivers the current state at once, and this drain drops it too,
            // so collectors see only later changes.
            while (!poll().let {
                    if (it != null) debug {
                        "skipping state"
                    }; it == null
                })
                Unit
        }
        .consumeAsFlow()

    /**
     * Reads one close event from the locker, forwards it to the backend, and waits through waitFor
     * until waitForCloseResult passes.
     */
    suspend fun waitForCloseCompartment(): List<Int> = withContext(io) {
        val event = when (val received = serialized { waitForCloseEvent() }) {
            is LockerAccess.Event.Disconnect -> {
                throw Disconnect
            }

            is LockerAccess.Event.Error -> {
                throw received.asBtError()
            }

            is LockerAccess.Event.Data -> received

            else -> btError("unexpected: $received")
        }

        listeners.forEach { it.onLockerActivity() }

        val tlvResponse = TlvCommand.wrap(event.bytes)
        trace(tlvResponse)
        if (tlvResponse is TlvCommand.CloseCompartments && cancelDelivery) {
            onCancelDelivery()
        }

        val chk = courierClient.event(uuid, event.bytes.toLpsCommand())

        // A required response is only logged here; waitFor carries on with the backend command.
        if (chk.responseRequired == true) {
            warn { "close wait waiting for response" }
        }

        val response = waitFor(chk to tlvResponse, ::waitForCloseResult)
            .first
            .lpsState

        val openCompartments = response?.openCompartments

        // Returns an empty list when the backend state or its openCompartments is missing; unlike
        // openEmptyCompartments, there is no TLV fallback.
        if (response != null && openCompartments != null) {
            val openedCompartments = response.openedCompartments ?: emptyList()
            val openCompartmentsUnion = (openCompartments union openedCompartments).toList()

            openCompartmentsUnion
        } else {
            emptyList()
        }
    }

    /**
     * Called after each locker data reply in execute and waitForCloseCompartment.
     */
    interface Listener {
        fun onLockerActivity()
    }
}
