package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand
import com.torvibex.lps.locker.decodeBase64
import com.torvibex.lps.locker.log.debugBt
import com.torvibex.lps.locker.log.errorBt
import com.torvibex.lps.locker.log.infoBt
import com.torvibex.lps.locker.log.logCommand
import com.torvibex.lps.locker.log.warnBt
import com.torvibex.lps.locker.scanner.LockerHandle
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

// The helpers CourierLockerAccess calls by the names of its later version; each hands on to the
// older SDK's own pieces (the requests, filters and lambdas cut from its compiled class) or to
// its log.

private const val PING_DELAY_MILLIS = 30_000L

/** Logs the failures that reach the access's coroutines and lets them end there. */
internal val errorHandler: CoroutineContext get() = l0.a.d.a_5

/** Offers the value to the channel's subscribers without waiting. */
internal fun <E> SendChannel<E>.publish(element: E) {
    trySend(element)
}

/** Runs the block and wraps its value or its failure; cancellation is passed on. */
internal inline fun <T> catching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (t: Throwable) {
        Result.failure(t)
    }

internal fun debug(message: () -> Any?) = debugBt(message)

internal fun verbose(message: () -> Any?) = debugBt(message)

internal fun info(message: () -> Any?) = infoBt(message)

internal fun warn(message: () -> Any?) = warnBt(message)

internal fun trace(command: TlvCommand) = logCommand(command)

internal fun reportError(throwable: Throwable) = errorBt(throwable)

/** Sends a backend command string to the locker, with the backend state. */
internal suspend fun LockerAccess.sendLpsString(command: String, response: LpsCommand) =
    ExecuteRequest(command, response).invoke(this)

internal suspend fun LockerAccess.waitForResponseEvent(): LockerAccess.Event = ReceiveEventRequest().invoke(this)

internal suspend fun LockerAccess.waitForCloseEvent(): LockerAccess.Event = waitForCloseCompartmentEvent()

/** The locker's init session answer on connect. */
internal suspend fun LockerAccess.lockerInput(handle: LockerHandle): ByteArray = connect(handle)

/** Every disconnect as LockerState.Disconnected. */
internal fun Flow<Any?>.lockerStateFlow(): Flow<LockerState> = DisconnectStateFlow(this)

/** Waits 30 s, then asks the backend for a ping while a locker is connected; null without one. */
internal suspend fun CourierLockerAccess.ping(): LpsCommand? {
    delay(PING_DELAY_MILLIS)
    if (lockerAccess.parcelLockerId == null) return null
    return courierClient.ping(uuid)
}

/** Sends the backend's ping command to the locker; nothing when the backend gave none. */
internal suspend fun CourierLockerAccess.pingResponse(command: LpsCommand?) {
    val bytes = command?.lpsCommandString?.decodeBase64() ?: return
    serialized { PingRequest(bytes).invoke(this) }
}

internal suspend fun CourierLockerAccess.emptyCompartmentsResponse(): LpsCommand =
    requestOpenEmptyCompartments(courierClient)

/** The backend's answer to the locker's init session; an empty command when there is none. */
internal suspend fun CourierLockerAccess.openSessionResponse(input: ByteArray, handle: LockerHandle): LpsCommand =
    requestLockerSession(courierClient, input, handle) ?: LpsCommand()

/** Requests the first-mile pickup and hands its identifier and parcel id to the callbacks. */
internal suspend fun CourierLockerAccess.pickupFirstMileRequest(
    onIdentifier: (String?) -> Unit,
    onGlobalParcelId: (Long?) -> Unit,
): LpsCommand {
    val identifier = Ref.ObjectRef<String?>()
    val globalParcelId = Ref.ObjectRef<Long?>()
    val command = requestPickupFirstMile(courierClient, identifier, globalParcelId)
    onIdentifier(identifier.element)
    onGlobalParcelId(globalParcelId.element)
    return command ?: LpsCommand()
}

internal suspend fun CourierLockerAccess.overtimeResponse(command: LpsCommand): LpsCommand =
    requestPickupOvertime(courierClient, command) ?: command

internal fun pickupFirstMileCheck(command: TlvCommand?): Boolean = command != null && PickupFirstMileFilter(command)

internal fun pickupOvertimeCheck(command: TlvCommand?): Boolean = command != null && PickupOvertimeFilter(command)

internal fun waitForCloseResult(command: TlvCommand?): Boolean = command != null && CloseCompartmentsFilter(command)

/** Logs a received locker event and passes it on. */
internal fun processReceived(event: LockerAccess.Event): LockerAccess.Event {
    if (event is LockerAccess.Event.Data) trace(TlvCommand.wrap(event.bytes))
    return event
}
