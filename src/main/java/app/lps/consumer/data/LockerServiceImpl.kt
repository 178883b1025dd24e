/*
 * Connects to a parcel locker over BLE and relays commands between it and the consumer backend:
 * callers connect, create a session, then start deliveries or pickups whose backend responses
 * carry commands that are sent to the locker as TLV messages. Locker replies arrive through an
 * event collector started in connect, which maps connection events onto the state flow, emits
 * results on the events flow and forwards raw payloads to the backend, whose answers may produce
 * the next command. Every backend call runs on Dispatchers.IO inside the scope stored by connect,
 * so that scope, the transaction records and the ping timer are shared mutable state that
 * disconnect resets. Operations wrapped in requireConnected throw when the manager reports no
 * link, and first-mile finish, cancel and receipt requests need a transaction recorded by a
 * successful deliverFirstMile.
 */
package app.lps.consumer.data

import app.api.exception.ApiException
import app.api.response.BasicApiResponse
import app.api.response.CommandApiResponse
import app.api.response.CompartmentSize2
import app.api.response.LockerData
import app.api.response.LpsActionResult
import app.api.response.LpsResult
import app.api.response.RegisteredDeviceInfo
import app.api.response.SealedApiResponse
import app.api.response.TransactionApiResponse
import app.locker.ble.callbacks.LockerLogMarkers
import app.locker.message.Indication
import app.locker.message.LockerEvent
import parcel.locker.legacy.LegacyCustomerInfo
import app.process.model.CustomerRegistrationInfo
import app.process.model.ParcelSize2
import app.process.model.SignResult
import parcel.locker.model.CompartmentState
import parcel.locker.model.LockerResult
import parcel.locker.model.LockerSignal
import com.torvibex.welrario.lps.apiclient.AuthApiClient
import com.torvibex.welrario.lps.apiclient.ConsumerApiClient
import com.torvibex.welrario.lps.apiclient.token.TokenStorage
import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle
import com.torvibex.welrario.lps.locker.manager.BleLockerManager
import com.torvibex.welrario.lps.locker.observer.BluetoothConnectionObserver.DisconnectReason
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import app.lps.util.encodeBase64
import common.util.sendTlvMessage
import app.lps.util.LpsLockerUtils.toCompartmentRange
import java.util.Timer
import java.util.UUID
import kotlin.concurrent.scheduleAtFixedRate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A [LpsLockerService] implementation that manages communication with a locker via
 * [BleLockerManager] and the consumer API.
 *
 * API calls are launched with `Dispatchers.IO` in the scope passed to [connect].
 *
 * Flows provided by this class expose [StateFlow]s and [SharedFlow]s. [SharedFlow] *does not* cache
 * values for new subscribers, use [StateFlow] when that is required.
 */
class LockerServiceImpl(
    internal val authApiClient: AuthApiClient,
    internal val consumerApiClient: ConsumerApiClient,
    internal val bleLockerManager: BleLockerManager,
    private val tokenStore: TokenStorage,
) : LpsLockerService {
    /**
     * Named after the interface, so this class logs under the LpsLockerService category.
     */
    internal val log: Logger = LoggerFactory.getLogger(LpsLockerService::class.java)

    /**
     * Scope handed to connect; every backend call and ping is launched in it, and while it is null
     * those launches are skipped by the safe call.
     */
    private var scope: CoroutineScope? = null
    /**
     * Job that collects the manager's events; it is cancelled on reconnect and on disconnect, so
     * only one collector feeds the flows.
     */
    private var connectJob: Job? = null

    /**
     * Holds legacy authentication info, or null if no info is known at the moment.
     */
    internal var pendingSessionInfo: LegacyCustomerInfo? = null

    /**
     * Registration data set by createSession(customerInfo). When it is present at the init-session
     * reply, that reply is signed and a device registration is sent instead of the plain session
     * request. Each createSession variant sets either this or pendingSessionInfo and clears the
     * other.
     */
    private var pendingCustomerInfo: CustomerRegistrationInfo? = null
    /**
     * Ping schedule that is re-armed after each command sent to the locker and after each
     * indication; closeSession cancels it.
     */
    private var pingTimer: Timer? = null

    /**
     * Stores the current first mile transaction ID, identcode and the locker UUID we issued the
     * commands against. This is also used to determine whether we should have a transaction running
     * or not in other functions of this service.
     */
    private var firstMileTransaction: FirstMileTransaction? = null

    /**
     * Same record as the first-mile transaction, but finish leaves it set so a receipt can still
     * be requested afterwards; a new delivery, a successful cancel and disconnect clear it.
     */
    private var receiptTransaction: FirstMileTransaction? = null

    /**
     * Connection lifecycle as set in this class: Idle, Connecting during the BLE attempt,
     * Connected once a session is requested, and Ready2 when the backend answers session data
     * without a further command; the event collector sets Ready, Disconnecting and Idle as well.
     */
    private val mutableState = MutableStateFlow<LockerSignal>(LockerSignal.Idle)
    override val state: StateFlow<LockerSignal> get() = mutableState

    /**
     * Derived by toCompartmentRange from the lpsState of each backend command response.
     */
    internal val mutableCompartmentState = MutableStateFlow<CompartmentState>(CompartmentState.EMPTY)
    override val compartmentState: StateFlow<CompartmentState> get() = mutableCompartmentState

    /**
     * With no replay, emissions are dropped while nobody subscribes, which is why several calls
     * log subscriptionCount; the one extra buffer slot lets tryEmit succeed without suspending
     * when a subscriber lags by one value.
     */
    internal val mutableEvents = MutableSharedFlow<LockerResult>(extraBufferCapacity = 1)
    override val events: SharedFlow<LockerResult> get() = mutableEvents

    /**
     * Null while the manager knows no service UUID; otherwise a fixed prefix followed by the short
     * id.
     */
    override fun getLockerName(): String? = if (getConnectedLockerUuid() != null) "Welrario ${getLockerShortId()}" else null
    /**
     * Takes characters 20 to 22 of the canonical UUID string, which are the last three of its
     * fourth group, and parses them as decimal. For example, a fourth group "8123" gives 123,
     * while hex letters as in "8a1f" make toIntOrNull return null, so the result is 0; it is also
     * 0 when there is no UUID.
     */
    override fun getLockerShortId(): Int = getConnectedLockerUuid()?.let { uuid -> uuid.toString().substring(20, 23).toIntOrNull(10) } ?: 0
    override fun getConnectedLockerUuid() = bleLockerManager.connectedServiceUuid

    /**
     * Only Ready and Ready2 count as connected; Connected means a session request is still in
     * progress.
     */
    override val isConnected: Boolean
        get() = state.value in arrayOf(LockerSignal.Ready, LockerSignal.Ready2)

    /**
     * Connected counts as connecting because createSession emits it before the backend has
     * answered.
     */
    override val isConnecting: Boolean
        get() = state.value in arrayOf(LockerSignal.Connecting, LockerSignal.Connected)

    /**
     * Throws when the manager already holds a link. Otherwise it replaces any previous collector,
     * stores the caller's scope for all later backend calls, and starts the BLE connection, whose
     * outcome comes back as LockerEvent values to the collector.
     */
    override fun connect(coroutineScope: CoroutineScope, remoteDeviceAddress: String) {
        if (bleLockerManager.isConnected()) {
            throw IllegalStateException("You must not call connect() on an already connected LockerService!")
        }

        // Cancel all previous jobs to make sure we don't have two concurrent connections being issued
        if (scope != null) {
            connectJob?.let { job ->
                job.children.forEach {
                    it.cancel()
                }
            }
            connectJob?.cancel()
            scope = null
        }

        // The new scope is stored before the collector is launched, so events handled by the
        // collector can already launch backend calls in it.
        scope = coroutineScope
        connectJob = coroutineScope.launch {
            bleLockerManager.events.collect(EventCollector())
        }

        // tryEmit on a MutableStateFlow always succeeds and replaces the current value.
        mutableState.tryEmit(LockerSignal.Connecting)

        bleLockerManager.connectToLocker(remoteDeviceAddress)
    }

    /**
     * Marks the state Connected and asks the locker for an init-session message, whose reply is
     * handled by initSessionResponse. Called directly, it keeps whatever pending info earlier
     * calls left.
     */
    override fun createSession() {
        mutableState.tryEmit(LockerSignal.Connected)

        bleLockerManager.writeInitSession()
    }

    /**
     * Session by postnumber and mTan; clearing the registration info sends the init-session reply
     * down the unsigned path.
     */
    override fun createSession(postnumber: String, mTan: String) {
        pendingSessionInfo = LegacyCustomerInfo(null, postnumber, mTan)
        pendingCustomerInfo = null

        createSession()
    }

    /**
     * Clearing the legacy info means the init-session reply will be signed with
     * customerInfo.signer.
     */
    override fun createSession(customerInfo: CustomerRegistrationInfo) {
        pendingCustomerInfo = customerInfo
        pendingSessionInfo = null

        createSession()
    }

    /**
     * Same as the postnumber variant, but the token takes the place of the postnumber.
     */
    override fun createSessionWithToken(userToken: String, mTan: String) {
        pendingSessionInfo = LegacyCustomerInfo(userToken, null, mTan)
        pendingCustomerInfo = null

        createSession()
    }

    /**
     * Tears everything down in a fixed order: first the state signal, then the session close and
     * the BLE link, and only then the collector, the transactions and the scope, ending with Idle.
     */
    override fun disconnect() {
        log.info("disconnect")

        mutableState.tryEmit(LockerSignal.Disconnecting)

        // Must run before scope is cleared below, because closeSession launches its backend call
        // in that scope and the launch would be skipped afterwards.
        closeSession()

        disconnectLocker()

        // Stops the collector, so BLE events that arrive later, such as the final disconnect, no
        // longer reach the flows.
        connectJob?.cancel()
        connectJob = null

        firstMileTransaction = null
        receiptTransaction = null

        scope = null

        pendingCustomerInfo = null

        mutableState.tryEmit(LockerSignal.Idle)
    }

    /**
     * Picks between closing an established link and aborting a pending attempt, based on the
     * manager's own connection flag.
     */
    internal fun disconnectLocker() {
        val isConnected = bleLockerManager.isConnected()
        log.debug("disconnectFromLocker: isConnected=$isConnected")
        if (isConnected) {
            log.debug("disconnectFromLocker: disconnecting...")
            bleLockerManager.disconnectFromLocker()
        } else {
            log.debug("disconnectFromLocker: calling cancelPendingConnection...")
            // connection might not be registered by bluetoothManager in case we are not fully connected yet
            // in that case, we try again call cancelPendingConnection to cancel a pending connection attempt
            bleLockerManager.cancelPendingConnection()
        }
    }

    /**
     * Throws at once when there is no link or when a transaction is already recorded; otherwise it
     * asks the backend for a transaction in the background. Results and failures reach the caller
     * only through events and compartmentState.
     */
    override fun deliverFirstMile(identcode: String, compartmentSize: ParcelSize2) = requireConnected("You must connect to a locker before calling deliverFirstMile!") {
        if (firstMileTransaction != null) {
            throw LpsLockerService.RunningTransactionException(firstMileTransaction.toString())
        }

        log.debug("deliverFirstMile: subscriptionCount=${mutableEvents.subscriptionCount.value}")

        // a new delivery invalidates the receipt of the previous one
        receiptTransaction = null

        // The receipt is cleared before the launch, so even a failed delivery request leaves no
        // receipt to ask for.
        scope?.launch(Dispatchers.IO) {
            try {
                // If the UUID is gone by now, !! throws; the catch below turns that into an
                // UnknownApiError through handleApiException.
                val lockerUUID = bleLockerManager.connectedServiceUuid!!

                // One-to-one mapping onto the API enum; the exhaustive when stops compiling if
                // ParcelSize2 gains a value.
                val serverSize = when (compartmentSize) {
                    ParcelSize2.B -> CompartmentSize2.B
                    ParcelSize2.S -> CompartmentSize2.S
                    ParcelSize2.M -> CompartmentSize2.M
                    ParcelSize2.L -> CompartmentSize2.L
                    ParcelSize2.XL -> CompartmentSize2.XL
                }

                // Only an Ok response records the transaction and sends a command. Any other
                // response becomes an UnknownApiError with its status code and records nothing, so
                // a new deliverFirstMile is not blocked.
                when (val response = consumerApiClient.deliverFirstMile(lockerUUID, identcode, serverSize)) {
                    is TransactionApiResponse.Ok -> {
                        mutableCompartmentState.tryEmit(toCompartmentRange(response.lpsCommand.lpsState))

                        // The same record also becomes the receipt transaction, which outlives
                        // finishFirstMileTransaction.
                        firstMileTransaction = FirstMileTransaction(response.transactionId, identcode, lockerUUID).also { receiptTransaction = it }

                        // The ping timer is restarted before the command goes out, so the
                        // 90-second count starts at the latest command.
                        startPingTimer()
                        // Sends the backend's command to the locker. Its reply arrives as
                        // DataReceived and is forwarded by sendDataToApi, whose answer may carry
                        // the next command.
                        sendTlvMessage(bleLockerManager, response.lpsCommand.commandBase64)
                    }
                    else -> mutableEvents.tryEmit(
                        LockerResult.LockerError.UnknownApiError(response.statusCode, "")
                    )
                }
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * Pickup by fetch code. No transaction is recorded, so only compartmentState, the command and
     * the events show progress.
     */
    override fun pickupNotified(fetchCode: String) = requireConnected("You must connect to a locker before calling pickupNotified!") {
        log.debug("pickupNotified: subscriptionCount=${mutableEvents.subscriptionCount.value}")

        scope?.launch(Dispatchers.IO) {
            try {
                val lockerUUID = bleLockerManager.connectedServiceUuid!!

                when (val response = consumerApiClient.pickupNotified(lockerUUID, fetchCode)) {
                    is LpsActionResult.CommandOk -> {
                        mutableCompartmentState.tryEmit(toCompartmentRange(response.command.lpsState))

                        startPingTimer()
                        sendTlvMessage(bleLockerManager, response.command.commandBase64)
                    }
                    else -> mutableEvents.tryEmit(
                        LockerResult.LockerError.UnknownApiError(response.statusCode, "")
                    )
                }
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * Same flow as pickupNotified, but the backend is addressed by the numeric last-mile id.
     */
    override fun pickupLastMile(lastMileId: Long) = requireConnected("You must connect to a locker before calling pickupLastMile!") {
        log.debug("pickupLastMile: subscriptionCount=${mutableEvents.subscriptionCount.value}")

        scope?.launch(Dispatchers.IO) {
            try {
                val lockerUUID = bleLockerManager.connectedServiceUuid!!
                when (val response = consumerApiClient.pickupLastMile(lockerUUID, lastMileId)) {
                    is LpsResult.Ok -> {
                        mutableCompartmentState.tryEmit(toCompartmentRange(response.lpsCommand.lpsState))

                        startPingTimer()
                        sendTlvMessage(bleLockerManager, response.lpsCommand.commandBase64)
                    }
                    else -> mutableEvents.tryEmit(
                        LockerResult.LockerError.UnknownApiError(response.statusCode, "")
                    )
                }
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * Commits the recorded delivery on the backend without sending any locker command.
     * firstMileTransaction is cleared whatever the outcome, while receiptTransaction stays, so
     * requestReceiptFor keeps working.
     */
    override fun finishFirstMileTransaction() = requireConnected("You must connect to a locker before calling finishFirstMileTransaction!") {
        if (firstMileTransaction == null) {
            throw LpsLockerService.NoRunningFirstMileTransactionException()
        }

        log.debug("finishFirstMileTransaction: subscriptionCount=${mutableEvents.subscriptionCount.value}")

        scope?.launch(Dispatchers.IO) {
            try {
                val lockerUUID = bleLockerManager.connectedServiceUuid!!
                // Read inside the coroutine: if disconnect has cleared the record since the check
                // above, !! throws, and the catch clears and reports it.
                val transaction = firstMileTransaction!!

                when (val response = consumerApiClient.finishFirstMile(lockerUUID, transaction.transactionId)) {
                    is BasicApiResponse.Ok -> {
                        mutableEvents.tryEmit(
                            LockerResult.FirstMileCommitted(firstMileTransaction!!.identcode, getConnectedLockerUuid()!!, 0)
                        )
                    }
                    else -> mutableEvents.tryEmit(
                        LockerResult.LockerError.UnknownApiError(response.statusCode, "")
                    )
                }

                // Reached after both Ok and non-Ok responses, so a rejected finish also ends the
                // transaction locally.
                firstMileTransaction = null
            } catch (e: Exception) {
                // Unlike handleApiException, only the cause is logged and reported; when there is
                // no cause the message text is "null".
                log.warn("finishFirstMile: ", e.cause)
                firstMileTransaction = null

                mutableEvents.tryEmit(
                    LockerResult.LockerError.UnknownApiError(message = e.cause.toString())
                )
            }
        }
    }

    /**
     * On Ok both transaction records are cleared, Idle is emitted and the release command is sent
     * to the locker. On any other response or exception the records stay, so cancel or finish can
     * be called again.
     */
    override fun cancelFirstMileTransaction() = requireConnected("You must connect to a locker before calling cancelFirstMileTransaction!") {
        if (firstMileTransaction == null) {
            throw LpsLockerService.NoRunningFirstMileTransactionException()
        }

        log.debug("cancelFirstMileTransaction: subscriptionCount=${mutableEvents.subscriptionCount.value}")

        scope?.launch(Dispatchers.IO) {
            try {
                val lockerUUID = bleLockerManager.connectedServiceUuid!!
                val transaction = firstMileTransaction!!

                when (val response = consumerApiClient.cancelFirstMile(lockerUUID, transaction.transactionId)) {
                    is CommandApiResponse.Ok -> {
                        mutableCompartmentState.tryEmit(toCompartmentRange(response.lpsCommand.lpsState))

                        firstMileTransaction = null
                        receiptTransaction = null

                        mutableEvents.tryEmit(LockerResult.Idle)
                        startPingTimer()

                        sendTlvMessage(bleLockerManager, response.lpsCommand.commandBase64)
                    }
                    else -> mutableEvents.tryEmit(
                        LockerResult.LockerError.UnknownApiError(response.statusCode, "cancelFirstMile error")
                    )
                }
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * Needs the receipt record, which survives finish but not cancel, a new delivery or
     * disconnect; success is signalled by LockerResult.Reset.
     */
    override fun requestReceiptFor(email: String) = requireConnected("You must connect to a locker before calling requestReceiptFor!") {
        if (receiptTransaction == null) {
            throw LpsLockerService.NoPreviousFirstMileTransactionException()
        }

        log.debug("requestReceiptFor: email=$email, subscriptionCount=${mutableEvents.subscriptionCount.value}")

        scope?.launch(Dispatchers.IO) {
            try {
                val lockerUUID = bleLockerManager.connectedServiceUuid!!
                val transaction = receiptTransaction!!

                // Any SuccessBase subtype counts as success, not only a plain Ok.
                when (val response = consumerApiClient.requestReceiptForEmail(lockerUUID, transaction.transactionId, email)) {
                    is SealedApiResponse.SuccessBase -> mutableEvents.tryEmit(LockerResult.Reset)
                    else -> mutableEvents.tryEmit(
                        LockerResult.LockerError.UnknownApiError(response.statusCode, "")
                    )
                }
            } catch (e: Exception) {
                log.warn("requestReceiptFor: ", e.cause)
                mutableEvents.tryEmit(
                    LockerResult.LockerError.UnknownApiError(message = e.cause.toString())
                )
            }
        }
    }

    /**
     * WrappedApiException is treated as a network failure and reported by its cause; any other
     * exception becomes an UnknownApiError with the exception's own text. setState runs before the
     * event is emitted, but every call in this class uses the default null.
     */
    internal fun handleApiException(e: Exception, setState: (() -> Unit)? = null) {
        setState?.invoke()

        if (e is ApiException.WrappedApiException) {
            log.warn("handleApiException: ", e.cause)
            mutableEvents.tryEmit(LockerResult.LockerError.ApiNetworkError(e.cause.toString()))
        } else {
            log.error("handleApiException: ", e)
            mutableEvents.tryEmit(
                LockerResult.LockerError.UnknownApiError(message = e.toString())
            )
        }
    }

    /**
     * Forwards a raw locker payload, base64 encoded together with the locker's UUID and firmware
     * version, to the backend. Its answer either continues the exchange with the next command or,
     * when blank during session setup, marks the locker Ready2.
     */
    private fun sendDataToApi(
        locker: BluetoothDeviceHandle,
        d: ByteArray,
    ) {
        log.debug(LockerLogMarkers.LOCKER_MARKER, "send data to api")

        // Evaluated before the launch and outside its try block, so a missing UUID or firmware
        // version throws in the caller, which is the event collector.
        val lockerData = with(locker) {
            LockerData(serviceUUID!!, firmwareVersion!!, d.encodeBase64())
        }

        scope?.launch(Dispatchers.IO) {
            try {
                when (val response = consumerApiClient.lockerEvent(lockerData)) {
                    is LpsResult.Ok -> {
                        val lpsResult = response.lpsCommand

                        mutableCompartmentState.tryEmit(toCompartmentRange(lpsResult.lpsState))

                        // A non-blank command continues the exchange with the locker; a blank one
                        // means the backend has nothing more to send.
                        if (!lpsResult.commandBase64.isBlank()) {
                            startPingTimer()
                            sendTlvMessage(bleLockerManager, lpsResult.commandBase64)
                        } else {
                            // Only the Connected state that createSession set is promoted, so a
                            // blank answer during an operation leaves Ready or Ready2 unchanged.
                            if (state.value == LockerSignal.Connected) {
                                mutableState.tryEmit(LockerSignal.Ready2)
                            }
                        }
                    }
                    is LpsResult.BadRequest -> {
                        // The backend's BadRequest is reported together with the raw bytes it
                        // could not process.
                        mutableEvents.tryEmit(
                            LockerResult.LockerError.UndecryptableResponse(d)
                        )
                    }
                    else -> mutableEvents.tryEmit(
                        LockerResult.LockerError.UnknownApiError(response.statusCode, "")
                    )
                }
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * Chooses between device registration and a plain session based on pendingCustomerInfo alone.
     */
    private fun initSessionResponse(d: ByteArray, locker: BluetoothDeviceHandle) {
        log.debug(LockerLogMarkers.LOCKER_MARKER, "Received init session response")

        val pInfo = pendingCustomerInfo
        if (pInfo != null) {
            val signedData = pInfo.signer(d)
            val lockerData = with(locker) { LockerData(serviceUUID!!, firmwareVersion!!, d.encodeBase64()) }

            // When signing does not return Success, nothing is sent and no event is emitted.
            if (signedData is SignResult.Success) {
                val registerDeviceBody = RegisteredDeviceInfo(
                    lockerData,
                    pInfo.postnumber,
                    pInfo.deviceId,
                    signedData.signedData
                )

                scope?.launch(Dispatchers.IO) {
                    registeredDeviceSessionCoroutine(registerDeviceBody, lockerData)
                }
            }
        } else {
            // Unsigned path; pendingSessionInfo is not read here.
            val lockerData = with(locker) { LockerData(serviceUUID!!, firmwareVersion!!, d.encodeBase64()) }

            scope?.launch(Dispatchers.IO) {
                initSessionResponseCoroutine(lockerData)
            }
        }
    }

    /**
     * The ping is cancelled first, so no ping follows the close. The backend close runs only when
     * a UUID is known, and only while a scope is stored.
     */
    override fun closeSession() {
        log.debug("closeSession: bleLockerManager.connectedServiceUuid=${bleLockerManager.connectedServiceUuid}")

        pingTimer?.cancel()
        pingTimer = null

        val uuid = bleLockerManager.connectedServiceUuid
        if (uuid == null) {
            log.warn("closeSession: bleLockerManager.connectedServiceUuid==null")
        } else {
            scope?.launch(Dispatchers.IO) { closeSessionCoroutine(uuid) }
        }
    }

    /**
     * The inner catch reports a failed close; the finally clears stored tokens even when the call
     * fails or the coroutine is cancelled.
     */
    private suspend fun closeSessionCoroutine(uuid: UUID) {
        try {
            try {
                consumerApiClient.closeSession(uuid)
            } catch (e: Exception) {
                handleApiException(e)
            }
        } finally {
            tokenStore.clear() // clear the token store after every session
        }
    }

    /**
     * transactionId comes from the backend and lockerUUID is the locker the delivery was issued
     * against; the data-class toString becomes the RunningTransactionException message.
     */
    private data class FirstMileTransaction(val transactionId: Long, val identcode: String, val lockerUUID: UUID)

    /**
     * Turns manager events into state changes, result events and backend calls. It runs in
     * connectJob, so it stops when disconnect cancels that job.
     */
    private inner class EventCollector : FlowCollector<LockerEvent> {
        override suspend fun emit(value: LockerEvent) {
            when (value) {
                is LockerEvent.IdleEvent -> {}
                is LockerEvent.DeviceNotSupported -> {
                    log.warn("DeviceNotSupported")

                    mutableEvents.tryEmit(LockerResult.LockerError.ServiceNotFound)
                }
                is LockerEvent.DeviceFailedToConnect -> {
                    log.warn("DeviceFailedToConnect=" + value.message)

                    mutableEvents.tryEmit(LockerResult.LockerError.ServiceConnectFailed)
                }
                is LockerEvent.ConnectingEvent -> {
                    log.info("DeviceConnecting")

                    mutableState.tryEmit(LockerSignal.Connecting)
                }
                is LockerEvent.ConnectedEvent -> {
                    log.info("DeviceConnected")
                }
                is LockerEvent.DisconnectingEvent -> {
                    log.info("DeviceReady")

                    mutableState.tryEmit(LockerSignal.Ready)
                }
                is LockerEvent.TimeoutEvent -> {
                    log.info("DeviceDisconnecting")

                    mutableState.tryEmit(LockerSignal.Disconnecting)
                }
                is LockerEvent.DeviceDisconnected -> {
                    log.info("DeviceDisconnected=" + value.message)

                    when (value.reason) {
                        DisconnectReason.SUCCESS -> {}
                        // These reasons emit LinkLost before Idle. SUCCESS changes nothing, and
                        // any other reason only sets Idle.
                        DisconnectReason.TERMINATE_PEER_USER, DisconnectReason.NOT_SUPPORTED, DisconnectReason.LINK_LOSS -> {
                            mutableEvents.tryEmit(LockerResult.LockerError.LinkLost)
                            mutableState.tryEmit(LockerSignal.Idle)
                        }
                        else -> mutableState.tryEmit(LockerSignal.Idle)
                    }
                }
                is LockerEvent.DataSent -> {}
                is LockerEvent.DataReceived -> {
                    // Every data type except INDICATION and INIT_SESSION_RESPONSE ends with the
                    // payload forwarded through sendDataToApi.
                    when (value.dataType) {
                        LockerEvent.MessageType.OPEN_COMPARTMENTS_OPENED_RESPONSE -> {
                            // Unchecked cast: a message of this type carrying other metadata
                            // throws ClassCastException in the collector.
                            val meta = value.metadata as LockerEvent.Metadata.OpenCompartmentsResponseMetadata

                            log.debug("onCompartmentOpened subscriptionCount=${mutableEvents.subscriptionCount.value}")

                            // Failure is reported only when nothing opened. A partial result, for
                            // example opened [1] and failed [2], goes out as CompartmentOpened
                            // with both lists.
                            if (meta.failed.isNotEmpty() && meta.opened.isEmpty()) {
                                val success = mutableEvents.tryEmit(LockerResult.LockerError.CompartmentOpenFailed(meta.failed))
                                log.debug("onCompartmentOpened failed tryEmit=$success")
                            } else {
                                val success = mutableEvents.tryEmit(LockerResult.CompartmentOpened(meta.opened, meta.failed))
                                log.debug("onCompartmentOpened success tryEmit=$success")
                            }

                            sendDataToApi(value.device, value.copyInputData())
                        }
                        LockerEvent.MessageType.CLOSE_COMPARTMENTS_RESPONSE -> {
                            log.debug("onCompartmentClosed subscriptionCount=${mutableEvents.subscriptionCount.value}")

                            mutableEvents.tryEmit(LockerResult.Disconnected)

                            sendDataToApi(value.device, value.copyInputData())
                        }
                        LockerEvent.MessageType.INDICATION -> {
                            // Indications are parsed locally and never forwarded to the backend.
                            val data = Indication.parse(value.copyInputData())

                            // Every indication, NoneStatus included, restarts the ping schedule.
                            startPingTimer()

                            log.debug(LockerLogMarkers.LOCKER_MARKER, "Received $data")

                            // Offsets the status code by 4000, so a code of 3 becomes 4003; it is
                            // only used for statuses without a dedicated error below.
                            val errorCode = 4000 + data.status.code

                            val event = when (data.status) {
                                is Indication.Status.NoneStatus -> null
                                is Indication.Status.TimeoutStatus -> {
                                    LockerResult.LockerError.ChunkTimeout
                                }
                                is Indication.Status.TimeoutChunkStatus -> {
                                    LockerResult.LockerError.ChunkTimeoutSecondary
                                }
                                is Indication.Status.CompartmentUnknownStatus -> {
                                    LockerResult.LockerError.UnknownCompartment
                                }
                                else -> {
                                    LockerResult.LockerError.UnknownApiError(errorCode, "Something is wrong")
                                }
                            }
                            // NoneStatus maps to null and emits nothing.
                            if (event != null) {
                                mutableEvents.tryEmit(event)
                            }
                        }
                        // The raw bytes are emitted to subscribers and also forwarded, with
                        // copyInputData called once for each.
                        LockerEvent.MessageType.CHECK_OPENED_COMPARTMENTS_RESPONSE -> {
                            mutableEvents.tryEmit(LockerResult.DataReceived(value.copyInputData()))
                            sendDataToApi(value.device, value.copyInputData())
                        }
                        // Not forwarded here; initSessionResponse decides between the registration
                        // and plain session requests.
                        LockerEvent.MessageType.INIT_SESSION_RESPONSE -> initSessionResponse(value.copyInputData(), value.device)
                        else -> sendDataToApi(value.device, value.copyInputData())
                    }
                }
                else -> {
                    log.warn("onBleLockerEvent: unhandled event=$value")
                }
            }
        }
    }

    /**
     * Precondition helper: it throws synchronously on the caller's thread, while failures inside
     * block's launched coroutines arrive only as events.
     */
    private fun requireConnected(message: String, block: () -> Unit) {
        if (!bleLockerManager.isConnected()) {
            throw LpsLockerService.NoConnectionException(message)
        } else {
            block()
        }
    }

    /**
     * Keeps a single ping schedule per service, replacing any earlier one.
     */
    internal fun startPingTimer() {
        val prev = pingTimer
        // Cancels the previous timer so two schedules never run at once.
        pingTimer = prev?.let { pingTimer?.also { it.cancel() } }

        // The first ping comes 90 s after this call, then every 90 s. Each run executes on the
        // Timer's own thread and hands the work to the scope on Dispatchers.IO.
        pingTimer = Timer().also {
            it.scheduleAtFixedRate(
                /* delay = */ 90_000,
                /* period = */ 90_000
            ) {
                // A run does nothing while no UUID is known or no scope is stored.
                bleLockerManager.connectedServiceUuid?.let { uuid ->
                    scope?.launch(Dispatchers.IO) {
                        pingCoroutine(uuid)
                    }
                }
            }
        }
    }
}
