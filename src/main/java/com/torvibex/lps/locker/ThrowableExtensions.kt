package com.torvibex.lps.locker

import com.torvibex.lps.api.error.NotAuthorized
import com.torvibex.lps.locker.error.BtError
import com.torvibex.lps.locker.error.Disconnect
import com.torvibex.lps.locker.error.TlvError
import com.torvibex.lps.locker.error.TlvErrorCode

import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.HttpException as f

/**
 * Wraps illegal state, authorization and socket exceptions, as well as existing [BtError]s, in a new [BtError].
 * Any other Throwable is returned as is.
 */
internal fun Throwable.asBtError(): Throwable = when {
  this is IllegalStateException -> {
    // Chains the original as cause, keeping its stack trace.
    BtError(message ?: toString()).also { it.initCause(this) }
  }

  this is NotAuthorized
    || this is f
    || this is SocketException
    || this is SocketTimeoutException
    || this is BtError -> {
    // Only toString() is kept; no cause is attached.
    BtError(toString())
  }

  // For anything else, return the Throwable as is
  else -> this
}

fun btError(message: String): Nothing = throw BtError(message)

val Throwable.isCompartmentUnknown: Boolean
  get() = this is TlvError && code == TlvErrorCode.CompartmentUnknown

val Throwable.isBtConnectTimeout: Boolean
  get() = message?.startsWith("Timed out waiting") == true

val Throwable.isBtReceiveTimeout: Boolean
  get() = message == "receive timed out"

val Throwable.isBtChunkTimeout: Boolean
  get() = this is TlvError && code == TlvErrorCode.TimeoutChunk

/**
 * Socket and authorization errors wrapped by asBtError also count here.
 */
val Throwable.isBluetoothFailure: Boolean
  get() = isBtConnectTimeout || isBtReceiveTimeout || isBtChunkTimeout || this is BtError

/** The call form the older shipment list fragment uses. */
@JvmName("isBluetoothFailureCall")
fun Throwable.isBluetoothFailure(): Boolean = isBluetoothFailure

/**
 * The backslash keeps $Disconnect literal instead of a string template.
 */
val Throwable.isDisconnect: Boolean
  get() = message?.contains("\$Disconnect") == true || this is Disconnect
