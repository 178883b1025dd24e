/*
 * Runs a consumer's session with a parcel locker by relaying between the backend client and the
 * locker link. The backend returns LPS commands, which are written to the locker, and each locker
 * event is sent back to the backend until the backend stops issuing commands. After that, waitFor
 * keeps reading events until a given TLV arrives. The shared state is selectedLocker, the active
 * flag, the single pingJob and a conflated channel of locker states. Observers read these states,
 * which are tagged with the locker uuid, and all locker I/O in the class goes through serialized.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.consumer.LpsApiConsumer
import com.torvibex.lps.api.consumer.RealConsumerClient
import com.torvibex.lps.api.error.LightUserOnly
import com.torvibex.lps.api.error.SessionTemporarilyBlocked
import com.torvibex.lps.api.error.UserAccountLocked
import com.torvibex.lps.api.model.ConsumerCompartmentList
import com.torvibex.lps.api.model.ConsumerShipment
import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand
import com.torvibex.lps.locker.asBtError
import com.torvibex.lps.locker.btError
import com.torvibex.lps.locker.error.Disconnect
import com.torvibex.lps.locker.error.NoLockerSelected
import com.torvibex.lps.locker.error.asBtError
import com.torvibex.lps.locker.gatt.DisconnectChannel
import com.torvibex.lps.locker.gatt.disconnectChannel
import com.torvibex.lps.locker.scanner.LockerHandle
import com.torvibex.lps.locker.scanner.Scanner
import com.torvibex.lps.locker.toHex
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

@Suppress("TooManyFunctions")
class ConsumerLockerAccess {
    private val io: CoroutineDispatcher = Dispatchers.IO

    /**
     * SupervisorJob means a failure in one launched coroutine, such as a failed connectLastMile,
     * does not cancel the other coroutines in this scope.
     */
    internal val scope = CoroutineScope(
        SupervisorJob() + io + SilentCoroutineExceptionHandler
    )

    private val concurrency: Concurrency by lazyKoin<Concurrency>()
    val consumerClient: LpsApiConsumer by lazyKoin<RealConsumerClient>()
    val lockerAccess: LockerAccess by lazyKoin<RealLockerAccess>()
    val scanner: Scanner by lazyKoin<Scanner>()

    /**
     * Conflated, so only the newest (uuid, state) pair is held, and a new subscriber gets that
     * pair first; the uuid lets observers ignore states that belong to another locker.
     */
    private val lockerState = ConflatedBroadcastChannel<Pair<String?, LockerState>>()
    /**
     * The only ping coroutine this class tracks; schedulePing replaces it and closeSession cancels
     * it.
     */
    private var pingJob: Job? = null

    var selectedLocker: LockerHandle? = null
    val parcelLockerId: String? get() = lockerAccess.parcelLockerId
    /**
     * Takes the nine characters at index 14 to 22 of parcelLockerId and drops hyphens, so a slice
     * "0A1B-2C3D" gives podId "0A1B2C3D" and shortId "C3D"; the id needs at least 23 characters.
     */
    val podId: String get() = parcelLockerId?.subSequence(14, 23).toString().replace("-", "")
    val shortId: String get() = podId.takeLast(3)

    fun getScope() = scope

    /**
     * Set true only after a session init is accepted; closeSession, stop and waitDisconnected
     * return early when it is false.
     */
    var active: Boolean = false

    /**
     * Runs the backend-locker exchange. Each round asks the backend for an LpsCommand, writes it
     * to the locker, and, if an answer is required, reads one event. The first round uses block,
     * and every later round forwards the locker's bytes as hex through event().
     */
    @Suppress("UNUSED_PARAMETER")
    internal suspend fun execute(
        lps: LpsCommand? = null,
        cmd: TlvCommand? = null,
        block: suspend LpsApiConsumer.() -> LpsCommand
    ): Pair<LpsCommand, TlvCommand?> {

        // Stays the passed cmd when no event is read, so a single command with no response returns
        // the caller's TLV unchanged.
        var cCmd = cmd
        var cBlock = block
        @Suppress("LoopWithTooManyJumpStatements")
        while (true) {
            schedulePing()
            val newLps = cBlock(consumerClient)
            logLps(newLps)
            val lpsCommand = newLps.lpsCommandString
            // last command in LPS sequence?
            if (lpsCommand.isNullOrBlank()) {
                return Pair(newLps, cCmd)
            }
            schedulePing()
            serialized { writeLpsCommand(lpsCommand, newLps) }
            logI { "lps command sent: $newLps" }
            // we need to read an event if response is expected
            // if not: BLE communication is done
            if (newLps.responseRequired != true) {
                return Pair(newLps, cCmd)
            }
            schedulePing()
            when (val event = serialized { readEvent() }) {
                is LockerAccess.Event.Disconnect -> throw Disconnect
                is LockerAccess.Event.Error -> "tlv error: code = ${event.code}".btError()
                is LockerAccess.Event.Data -> {
                    schedulePing()
                    cCmd = TlvCommand.wrap(event.bytes).also { logTlv(it) }
                    // the locker's answer is forwarded to the backend in the next round
                    cBlock = { this.event(requireUuid(), event.bytes.toHex()) }
                }
            }
        }
    }

    private suspend fun waitFor(
        pair: Pair<LpsCommand, TlvCommand?>,
        check: (TlvCommand?) -> Boolean
    ): Pair<LpsCommand, TlvCommand?> {

        var job = pair
        while (true) {
            // check to determine when we're done
            if (check(job.second)) {
                val done = job
                logI { "wait finished: ${done.first}" }
                return done
            }
            val pending = job
            logW { "still waiting, last tlv: ${pending.second}" }
            when (val event = serialized { readEvent() }) {
                is LockerAccess.Event.Disconnect -> throw Disconnect
                is LockerAccess.Event.Error -> throw event.asBtError()
                is LockerAccess.Event.Data -> {
                    schedulePing()
                    val tlv = TlvCommand.wrap(event.bytes).also { logTlv(it) }
                    // execute may write further commands and read more events before it returns,
                    // and its last TLV becomes what check sees next.
                    job = execute(
                        lps = job.first,
                        cmd = tlv,
                        block = {
                            // now expecting event
                            this.event(requireUuid(), event.bytes.toHex())
                        })
                }
                else -> "unexpected: $event".btError()
            }
        }
    }

    /**
     * Acquires concurrency, drops any open session, and then uses the selected locker or searches
     * for one. It returns the two strings from the anonymous init session, and the BLE link stays
     * open for the login that follows.
     */
    private suspend fun fetch(): Pair<String, String> {
        concurrency.acquire()
        closeSession()
        // The search is limited to 10,000 ms, and a null result becomes a TimeoutException.
        val handle = selectedLocker ?: withTimeoutOrNull(10_000L) {
            FetchLockerLambda(this@ConsumerLockerAccess).invoke(this)
        } ?: throw TimeoutException("no locker found")

        selectedLocker = handle
        return fetchInitSessionResponse(selectedLocker ?: throw NoLockerSelected, disconnect = false)
    }

    suspend fun onPing(): SafeResult<Unit> =
        safeCall { OnPingLambda().invoke(this) }.andThen { logD { "ping sent" } }

    /**
     * retryDisconnect = true is passed to the serialized locker call; by default the link is
     * disconnected after the init session is read.
     */
    suspend fun fetchInitSessionResponse(
        handle: LockerHandle,
        disconnect: Boolean = true
    ): Pair<String, String> = withContext(io) {
        logD { "fetch init session ${handle.uuid}, disconnect = $disconnect" }
        serialized(retryDisconnect = true) { initSessionAnonymous(handle, disconnect) }
    }

    /**
     * trySend on the conflated channel replaces any unread state, and the uuid is the selected
     * locker's at the time of the call.
     */
    fun notify(state: LockerState) {
        logD { "NOTIFY ${selectedLocker?.uuid} -> $state" }
        lockerState.trySend(Pair(selectedLocker?.uuid, state))
    }

    /**
     * The fingerprint is passed to AnonymousSessionInit. Any failure disconnects the link and is
     * rethrown as a BT error, so the session is never left half-open.
     */
    private suspend fun openAnonymousSession(fingerprint: String): Unit = withContext(io) {
        try {
            logD { "open anonymous session" }
            val response = execute { AnonymousSessionInit(this@ConsumerLockerAccess, fingerprint).invoke(this) }
            logI { "anonymous session accepted: ${response.first}" }
            // Set only after the backend exchange succeeds, so a failed init leaves active false.
            active = true
            schedulePing()
            notify(LockerState.Connected)
        } catch (throwable: Throwable) {
            logW { "open anonymous session failed: $throwable" }
            serialized { disconnect() }
            throw throwable.asBtError()
        }
    }

    /**
     * Opens the session for the selected locker. Light users get ErrorNewCode and return with no
     * error and active unchanged. Otherwise the notify code from initSession is passed to
     * LastMileSessionInit, and each error type maps to one error state before the link is dropped
     * and the error is rethrown.
     */
    @Suppress("ThrowsCount")
    private suspend fun openLastMileSession(): Unit = withContext(io) {
        logD { "open last mile session" }
        try {
            if (consumerClient.isUserLight()) {
                logE { "don't open session since user is light" }
                notify(LockerState.ErrorNewCode)
                return@withContext
            }
            notify(LockerState.Connecting)
            val handle = selectedLocker ?: throw NoLockerSelected
            val notifyCode = serialized(retryDisconnect = true) {
                initSession(handle)
            }
            // cancel open session
            if (consumerClient.isUserLight()) {
                logE { "user is light, cancel open session" }
                notify(LockerState.ErrorNewCode)
                return@withContext
            }

            val response = execute { LastMileSessionInit(this@ConsumerLockerAccess, notifyCode).invoke(this) }
            logI { "last mile session accepted: ${response.first}" }
            active = true
            schedulePing()

            notify(LockerState.Connected)
        } catch (throwable: Throwable) {
            logW { "last mile session failed: $throwable" }
            when (throwable) {
                is UserAccountLocked -> {
                    notify(LockerState.ErrorUserBlocked)
                }
                is SessionTemporarilyBlocked -> {
                    notify(LockerState.ErrorTempBlocked)
                }
                is LightUserOnly -> {
                    notify(LockerState.ErrorNewCode)
                }
                else -> {
                    notify(LockerState.ErrorConnect)
                }
            }
            serialized { disconnect() }
            throw throwable.asBtError()
        }
    }

    /**
     * Prefers the locker id from lockerAccess, then the selected locker's uuid, and throws
     * NoLockerSelected when both are null.
     */
    fun requireUuid() = lockerAccess.parcelLockerId ?: selectedLockerUuidOrThrow()

    /**
     * Cancels the pending ping and waits for it to end before a new onPing is launched in scope.
     */
    suspend fun schedulePing() {
        pingJob?.cancelAndJoin()
        pingJob = scope.launch { onPing() }
    }

    private fun selectedLockerUuidOrThrow() = selectedLocker?.uuid ?: throw NoLockerSelected

    /**
     * Every locker operation in this class (read, write, init and disconnect) goes through this
     * one delegate.
     */
    internal suspend fun <T> serialized(
        retryDisconnect: Boolean = false,
        block: suspend LockerAccess.() -> T
    ) = lockerAccess.serialized(retryDisconnect, block)

    /**
     * Sends the cancel and then keeps relaying events until the locker reports CloseCompartments.
     */
    suspend fun cancelDeposit(transactionId: Long): Pair<LpsCommand, TlvCommand?> = withContext(io) {
        logD { "cancel deposit" }
        execute { CancelFirstmileCall(this@ConsumerLockerAccess, transactionId).invoke(this) }
            .let { response ->
                waitFor(response) { it is TlvCommand.CloseCompartments }
            }
    }

    suspend fun checkNotifyCode(notifyCode: String): Unit = withContext(io) {
        consumerClient.check(requireUuid(), notifyCode)
    }

    suspend fun closeSession(): Unit = withContext(io) {
        @Suppress("TooGenericExceptionCaught")
        try {
            if (!active) return@withContext
            // Cleared before the teardown starts, so a repeated or concurrent call returns early;
            // any failure below is only logged.
            active = false
            logD { "closing session ${selectedLocker?.uuid}" }
            notify(LockerState.Disconnected)
            pingJob?.cancel()
            serialized { disconnect() }
            // With no selected locker the backend close is skipped, but the BLE link is still
            // dropped.
            val uuid = selectedLocker?.uuid ?: return@withContext
            consumerClient.closeSession(uuid)
        } catch (throwable: Throwable) {
            logW { "close session failed: $throwable" }
        }
    }

    suspend fun confirmDeposit(transactionId: Long): Unit =
        withContext(io) {
            logD { "confirm deposit" }
            consumerClient.deliveryFirstmileCommit(requireUuid(), transactionId)
        }

    /**
     * Logs in anonymously with the two fetched strings and the locker version, or an empty
     * version, and then opens the session with the second string as the fingerprint.
     */
    suspend fun connectAnonymous() {
        logD { "connect anonymous" }
        concurrency.acquire()
        val fetch = fetch()

        consumerClient.loginAnonymous(fetch.first, fetch.second, selectedLocker?.version ?: "")

        openAnonymousSession(fetch.second)
    }

    /**
     * Returns right away; success or failure arrives only through lockerState. The old session is
     * closed before the handle is stored, so its Disconnected state carries the previous uuid.
     */
    suspend fun connectLastMile(handle: LockerHandle) {
        scope.launch {
            logD { "connect last mile ${handle.uuid}" }
            closeSession()
            selectedLocker = handle
            if (consumerClient.isUserLight()) {
                notify(LockerState.ErrorNewCode)
            } else {
                openLastMileSession()
            }
        }
    }

    /**
     * 存件
     */
    suspend fun deposit(identcode: String, size: String): Pair<Long?, TlvCommand.Opened> =
        withContext(io) {
            logD { "deposit, size = $size" }
            // Captured from the first backend response only, because execute uses block for the
            // first round alone.
            var transactionId: Long? = null
            execute {
                deliveryFirstmileRequest(requireUuid(), identcode, size).also { transactionId = it.transaction }.command
            }
                .let { response -> waitFor(response) { it is TlvCommand.Opened } }
                .let { Pair(transactionId, it.second as TlvCommand.Opened) }
        }

    /**
     * Takes concurrency before the selection is cleared.
     */
    fun deselectLocker() {
        concurrency.acquire()
        selectedLocker = null
    }

    /**
     * Drains stale disconnects already buffered in the new subscription, so only later disconnects
     * and session expiries are mapped to states.
     */
    @Suppress("DEPRECATION_ERROR")
    fun disconnects(): Flow<LockerState> = disconnectChannel.openSubscription().let { receiveChannel ->
        // drop disconnects that happened before subscribing
        while (receiveChannel.poll() != null) {
            logI { "dropping stale disconnect" }
        }
        receiveChannel.consumeAsFlow()
    }.map {
        when (it) {
            DisconnectChannel.Disconnected -> LockerState.Disconnected
            DisconnectChannel.SessionExpired -> LockerState.DisconnectedSessionLost
        }
    }

    /**
     * The selected locker's uuid comes first here, which is the reverse of the order in
     * requireUuid.
     */
    suspend fun freeCompartments(identcode: String): ConsumerCompartmentList = withContext(io) {
        consumerClient.getCompartmentSizeStates(selectedLocker?.uuid ?: requireUuid(), identcode)
    }

    /**
     * Same preamble as openLastMileSession, but it only reads the init session bytes and passes
     * them to callback. A failure in the read or in the callback becomes ErrorConnect and is not
     * rethrown.
     */
    fun getInit(lockerHandle: LockerHandle, callback: suspend (ByteArray) -> Unit) {
        scope.launch {
            logD { "get init session" }
            closeSession()
            selectedLocker = lockerHandle
            if (consumerClient.isUserLight()) {
                logE { "don't read init session since user is light" }
                notify(LockerState.ErrorNewCode)
                return@launch
            }
            notify(LockerState.Connecting)
            val handle = selectedLocker ?: throw NoLockerSelected
            try {
                callback(serialized(retryDisconnect = true) {
                    readInitSession(handle)
                })
            } catch (throwable: Throwable) {
                notify(LockerState.ErrorConnect)
            }
        }
    }

    /**
     * A new collector first receives the latest pair, if one exists.
     */
    @Suppress("DEPRECATION_ERROR")
    fun lockerState(): Flow<Pair<String?, LockerState>> =
        lockerState.asFlow()

    /** The byte form the shipment list logic passes, handed on as hex. */
    fun openLastMileSessionSigned(lockerHandle: LockerHandle, initSession: ByteArray): Job =
        openLastMileSessionSigned(lockerHandle, initSession.toHex())

    /**
     * Runs in scope and returns its Job. The string is used as the fingerprint for the anonymous
     * session on lockerHandle, and any failure ends the Job after a disconnect.
     */
    fun openLastMileSessionSigned(lockerHandle: LockerHandle, initSession: String): Job =
        scope.launch {
            withContext(io) {
                selectedLocker = lockerHandle
                openAnonymousSession(initSession)
            }
        }

    suspend fun parcels(): List<ConsumerShipment> =
        withContext(io) {
            consumerClient.parcels().shipments
        }

    /**
     * 请求包裹的格口
     */
    suspend fun pickupParcel(globalParcelId: Long): TlvCommand.Opened = withContext(io) {
        // The cast holds because waitFor returns only once the TLV is Opened.
        logI { "pickup parcel $globalParcelId" }
        execute {
            pickupParcelPickup(this, globalParcelId)
        }.let { response ->
            waitFor(response) {
                it is TlvCommand.Opened
            }
        }
    }.second as TlvCommand.Opened

    /**
     * Takes concurrency even when no session is active, and the close then runs in the background.
     */
    fun stop() {
        logD { "stop" }
        concurrency.acquire()
        if (!active) return
        scope.launch {
            closeSession()
        }
    }

    /**
     * Reads one event and sends it straight to the backend through event(), without writing a
     * command. The reply and the TLV seed waitFor, and the result is the final LPS state's
     * openCompartments or an empty list.
     */
    suspend fun waitForCloseCompartment(): List<Int> = withContext(io) {
        logD { "wait for close compartment" }
        when (val event = serialized { readEvent() }) {
            is LockerAccess.Event.Disconnect -> throw Disconnect
            is LockerAccess.Event.Error -> throw event.asBtError()
            is LockerAccess.Event.Data -> {
                schedulePing()
                val tlv = TlvCommand.wrap(event.bytes).also { logTlv(it) }
                val lps = consumerClient.event(requireUuid(), event.bytes.toHex())
                waitFor(Pair(lps, tlv)) {
                    it is TlvCommand.CloseCompartments
                }.first.lpsState?.openCompartments ?: emptyList()
            }
            else -> "unexpected: $event".btError()
        }
    }

    /**
     * Same as pickupParcel(Long) but it starts from pickupParcelConfirm, and it also returns the
     * final LpsCommand.
     */
    suspend fun pickupParcel(fetchcode: String): Pair<LpsCommand, TlvCommand.Opened> = withContext(io) {
        logI { "pickup parcel by fetch code" }
        execute {
            pickupParcelConfirm(this, fetchcode)
        }.let { response ->
            waitFor(response) {
                it is TlvCommand.Opened
            }
        }.let { Pair(it.first, it.second as TlvCommand.Opened) }
    }

    /*
     * The connect forms the shipment list screen (ConsumerShipmentsFlacFragmentModel) calls,
     * handing on to connectLastMile, closeSession and lockerState().
     */
    @Suppress("DEPRECATION_ERROR")
    suspend fun tryConnectUntilSuccessful(
        handle: LockerHandle,
        onPreScan: () -> Unit,
        onScanDone: () -> Unit,
        onConnected: suspend () -> Unit,
        onConnectError: suspend () -> Unit
    ) {
        // Both callbacks run back to back before any connect, and no scan happens in between.
        onPreScan()
        onScanDone()
        // Because a new collector first gets the latest pair, the pre-connect value is saved so it
        // cannot end the wait at once; pairs are compared by reference because each notify creates
        // a new object.
        val stale = lockerState.valueOrNull
        connectLastMile(handle)
        // Waits for the first new state for this uuid that is neither Connecting nor Disconnected.
        // Only Connected counts as success, and every error state calls onConnectError.
        val state = lockerState().first { it !== stale && it.first == handle.uuid && it.second != LockerState.Connecting && it.second != LockerState.Disconnected }
        if (state.second == LockerState.Connected) onConnected() else onConnectError()
    }

    /**
     * Does nothing if the current locker is in range or the list is empty; otherwise it connects
     * to the first handle.
     */
    suspend fun lockersReconnect(inRange: List<LockerHandle>) {
        if (inRange.any { it.uuid == parcelLockerId }) return
        inRange.firstOrNull()?.let { connectLastMile(it) }
    }

    suspend fun disconnect() = closeSession()

    /**
     * Returns at once when inactive. Otherwise it waits for a Disconnected or
     * DisconnectedSessionLost state, and the latest stored state counts.
     */
    suspend fun waitDisconnected() {
        if (!active) return
        lockerState().first { it.second == LockerState.Disconnected || it.second == LockerState.DisconnectedSessionLost }
    }
}
