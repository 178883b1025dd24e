package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand
import com.torvibex.lps.locker.btError
import com.torvibex.lps.locker.log.debugBt
import com.torvibex.lps.locker.log.errorBt
import com.torvibex.lps.locker.log.infoBt
import com.torvibex.lps.locker.log.logCommand
import com.torvibex.lps.locker.log.warnBt
import com.torvibex.lps.locker.scanner.LockerHandle
import l0.a.c
import l0.a.e
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.CoroutineContext

// The helpers ConsumerLockerAccess calls by the names of its later version; each hands on to the
// older SDK's own pieces (the lambdas cut from its compiled class) or to its log.

/** Sends a backend command string to the locker, with the backend state. */
internal suspend fun LockerAccess.writeLpsCommand(command: String, response: LpsCommand) =
    SendCommandCall(command, response).invoke(this)

/** The locker's next event. */
internal suspend fun LockerAccess.readEvent(): LockerAccess.Event = ReceiveEventCall().invoke(this)

internal suspend fun LockerAccess.disconnect() = CloseLockerAccess().invoke(this)

/** Connects, keeps the locker as selected and gives its uuid with the init session response. */
internal suspend fun ConsumerLockerAccess.initSessionAnonymous(handle: LockerHandle, disconnect: Boolean) =
    FetchInitSessionResponseLambda(handle, disconnect, this).invoke(lockerAccess)

/** Connects for a last mile session; the locker's answer as hex. */
internal suspend fun LockerAccess.initSession(handle: LockerHandle): String = LastMileInitConnect(handle).invoke(this)

internal suspend fun LockerAccess.readInitSession(handle: LockerHandle): ByteArray =
    GetInitInitSessionLambda(handle).invoke(this)

internal fun String.btError(): Nothing = btError(this)

/** The object Koin holds for the class, looked up on first use. */
internal inline fun <reified T : Any> lazyKoin(): Lazy<T> = KoinJavaComponent.inject(T::class.java)

/** Logs the failures that reach the access's coroutines and lets them end there. */
internal val SilentCoroutineExceptionHandler: CoroutineContext get() = l0.a.d.a_5

typealias SafeResult<T> = e<T>

internal suspend fun <T> safeCall(block: suspend () -> T): SafeResult<T> = c(block)

/** Runs the block after a success; the result stays as it is. */
internal inline fun <T> SafeResult<T>.andThen(block: (T) -> Unit): SafeResult<T> {
    if (this is e.b_2) block(value)
    return this
}

internal fun logD(message: () -> Any?) = debugBt(message)

internal fun logI(message: () -> Any?) = infoBt(message)

internal fun logW(message: () -> Any?) = warnBt(message)

internal fun logE(message: () -> Any?) = errorBt(message)

internal fun logDebug(message: () -> Any?) = debugBt(message)

internal fun logHeavyDebug(message: () -> Any?) = debugBt(message)

internal fun logWarning(message: () -> Any?) = warnBt(message)

internal fun logError(message: () -> Any?) = errorBt(message)

internal fun logLps(command: LpsCommand) = debugBt { "LPS $command" }

internal fun logTlv(command: TlvCommand) = logCommand(command)

internal class OnPingErrorLog(private val failure: Throwable) : () -> Any? {
    override fun invoke(): Any? = "ping failed: $failure"
}

internal object OpenLastMileSessionSignedStartLog : () -> Any? {
    override fun invoke(): Any? = "open last mile session signed"
}

internal object OpenLastMileSessionSignedLightLog : () -> Any? {
    override fun invoke(): Any? = "don't open session since user is light"
}

internal class OpenLastMileSessionSignedPairLog(private val pair: Any?) : () -> Any? {
    override fun invoke(): Any? = "last mile session signed accepted: $pair"
}

internal class OpenLastMileSessionSignedErrorLog(private val failure: Throwable) : () -> Any? {
    override fun invoke(): Any? = "last mile session signed failed: $failure"
}
