/*
 * Runs one Bluetooth LE session with a locker. connect looks up the device through the scanner,
 * opens a GattConnection, picks the matching service and its first characteristic, and then sends
 * an init-session request and returns the locker's reply. send writes a command in 20-byte pieces.
 * receive joins incoming chunks into one framed message, using the 5-byte header and per-chunk
 * timeouts to know when the message is complete. serialized runs caller blocks on one dedicated
 * thread, and close cancels that dispatcher and clears the shared connection and characteristic
 * fields.
 */
package com.torvibex.lps.locker.access

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService

import com.torvibex.lps.api.model.LpsState
import com.torvibex.lps.kmp.tlv.DataSink
import com.torvibex.lps.kmp.tlv.v2.InitSessionRequest
import com.torvibex.lps.kmp.tlv.v2.encodeMessage
import com.torvibex.lps.kmp.tlv.v2.encodeInitSessionRequest
import com.torvibex.lps.locker.BuildConfig
import com.torvibex.lps.locker.TlvCommand
import com.torvibex.lps.locker.asBtError
import com.torvibex.lps.locker.btError
import com.torvibex.lps.locker.isDisconnect
import com.torvibex.lps.locker.toHex
import com.torvibex.lps.locker.access.LockerAccess.Event
import com.torvibex.lps.locker.error.asBtError
import com.torvibex.lps.locker.error.Disconnect
import com.torvibex.lps.locker.error.LockerCharacteristicNotFound
import com.torvibex.lps.locker.error.LockerNotAccessible
import com.torvibex.lps.locker.error.LockerServiceNotFound
import com.torvibex.lps.locker.error.TlvError
import com.torvibex.lps.locker.error.TlvErrorCode
import com.torvibex.lps.locker.gatt.DisconnectChannel
import com.torvibex.lps.locker.gatt.disconnectChannel
import com.torvibex.lps.locker.gatt.GattConnection
import com.torvibex.lps.locker.gatt.GattEvent
import com.torvibex.lps.locker.log.debugBt
import com.torvibex.lps.locker.log.errorBt
import com.torvibex.lps.locker.log.ignore
import com.torvibex.lps.locker.log.infoBt
import com.torvibex.lps.locker.log.logCommand
import com.torvibex.lps.locker.log.warnBt
import com.torvibex.lps.locker.scanner.LockerHandle
import com.torvibex.lps.locker.scanner.Scanner

import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import org.koin.java.KoinJavaComponent.inject

@Suppress("BlockingMethodInNonBlockingContext")
@SuppressLint("MissingPermission")
internal class RealLockerAccess : LockerAccess {

    companion object {
        /**
         * Per-chunk wait once a message has started arriving; the longer timeout below applies
         * only to a first chunk and only when the caller asks for it.
         */
        private const val RECEIVE_CHUNK_TIMEOUT_IN_MILLIS = 5_000L
        private const val RECEIVE_TIMEOUT_IN_MILLIS = 15_000L
        /**
         * Used as the write size in chunked, so a 45-byte command goes out as writes of 20, 20 and
         * 5 bytes.
         */
        private const val DEFAULT_MTU = 20
        /**
         * Bounds the whole init-session exchange, because that receive is called without a
         * first-chunk timeout.
         */
        private const val INIT_SESSION_RESPONSE_TIMEOUT_MILLIS = 10_000L
    }

    /**
     * Set by connect and cleared by close; send and doReceive fail with btError while it is null.
     */
    private var connection: GattConnection? = null
    private var characteristic: BluetoothGattCharacteristic? = null

    internal val scanner: Scanner by inject(Scanner::class.java)

    private val main: CoroutineDispatcher = Dispatchers.Main
    private val single: CoroutineDispatcher = newSingleThreadContext("RealLockerAccess")
    private val createConnection = { GattConnection() }

    /**
     * The id is the UUID of the chosen service, so it is null before connect succeeds and after
     * close.
     */
    override val parcelLockerId: String? get() = characteristic?.service?.uuid?.toString()

    /**
     * The block runs on the single-thread dispatcher. One failure whitelisted by the flagged check
     * is retried once after a second, and a second failure propagates. For example, TlvError
     * TimeoutChunk is retried, LockerNotAccessible is not, and Disconnect is retried only when
     * retryDisconnect is true.
     */
    override suspend fun <T> serialized(retryDisconnect: Boolean, block: suspend (LockerAccess) -> T) = try {
        withContext(single) {
            block(this@RealLockerAccess)
        }
    } catch (t: Throwable) {
        if (t.isWhitelistedForRetry(retryDisconnect)) {
            warnBt { "delayed auto retry after $t" }
            delay(1000)
            withContext(single) {
                block(this@RealLockerAccess)
            }
        } else {
            throw t
        }
    }

    override suspend fun connect(handle: LockerHandle) =
        try {
            debugBt { "connect $handle" }
            // A previous session is dropped before a new device is looked up, so the fields never
            // mix two lockers.
            connection?.disconnect()
            connection = null
            // The scanner is queried on the main dispatcher; when it finds no device, the result
            // is LockerNotAccessible.
            val device = withContext(main) { scanner.lookup(handle) }?.also {
                debugBt { "device ${it.name} ${it.address}" }
            } ?: throw LockerNotAccessible
            connection = createConnection()
            connection?.connect(device)
            // optional refresh() looked up by reflection; a failed lookup is only logged
            val refresh = try {
                connection?.javaClass?.getMethod("refresh")
            } catch (t: Throwable) {
                errorBt(t)
                null
            }
            if (refresh != null) {
                refresh.invoke(connection) as Boolean
            }
            val service = connection?.discoverServices()
                ?.find { it.uuid.toString().contains("601e7028-0565") } ?: throw LockerServiceNotFound
            // That one characteristic carries both writes and reads, and notify is enabled on it
            // before the init-session exchange below.
            characteristic = service.characteristics.firstOrNull()?.also {
                connection?.setNotify(it)
            } ?: throw LockerCharacteristicNotFound

            // The exchange is tried at most twice; cancellation and Disconnect are not retried.
            val initSessionResponse = autoRetry { readInitSessionFromLocker(service) }

            initSessionResponse.also {
                logCommand(TlvCommand.wrap(it))
            }
        } catch (t: Throwable) {
            errorBt(t)
            close()
            throw t.asBtError()
        }

    override suspend fun close() {
        try {
            // NonCancellable lets the disconnect run even when the caller's coroutine is already
            // cancelled.
            withContext(NonCancellable) {
                debugBt { "CLOSE" }
                single.cancel()
                connection?.disconnect()
            }
        } catch (t: Throwable) {
            ignore(t) { "ignored" }
        } finally {
            // The fields are cleared in finally, so they are reset even if disconnect throws.
            connection = null
            characteristic = null
        }
    }

    override suspend fun send(command: ByteArray, state: LpsState?) {
        try {
            command.runCatching { logCommand(TlvCommand.wrap(this)) }
            command.chunked().forEach { byteArray ->
                debugBt { "SEND ${byteArray.toHex().lowercase()}" }
                // The connection is checked again for every chunk, so a close between writes fails
                // the next write.
                val c = connection ?: btError("no connection")
                val chr = characteristic ?: btError("not connected")

                c.writeChunk(chr, byteArray)
            }
        } catch (t: Throwable) {
            errorBt(t)
            // A disconnect is also announced on disconnectChannel before the error is rethrown.
            if (t.isDisconnect()) {
                disconnectChannel.trySendBlocking(DisconnectChannel.Disconnected)
            }
            throw t.asBtError()
        }
    }

    override suspend fun receive(initialChunkTimeout: Boolean): LockerAccess.Event {
        val stream = ByteArrayOutputStream()
        while (true) {

            // For the first chunk, initialChunkTimeout selects 15 seconds; otherwise that chunk is
            // awaited with no limit. Every later chunk gets 5 seconds.
            val receiveTimeout = when {
                stream.waitingForInitialChunk && initialChunkTimeout -> RECEIVE_TIMEOUT_IN_MILLIS
                stream.waitingForInitialChunk -> null
                else -> RECEIVE_CHUNK_TIMEOUT_IN_MILLIS
            }

            when (val event = onReceive(receiveTimeout)) {
                is GattEvent.Disconnect -> return Event.Disconnect
                is GattEvent.ReadSuccess -> {
                    stream.append(event.data)
                    debugBt {
                        "SIZE ${stream.size()} of ${stream.targetSize()}"
                    }
                    // append may reset the stream to empty, so the loop keeps reading until a
                    // valid header's full length has arrived.
                    if (stream.size() != 0 && stream.size() >= stream.targetSize()) {
                        return stream.toByteArray().let {
                            // In non-public builds, a NotifyCompartmentIds message is consumed
                            // here and the next message is returned in its place.
                            if (BuildConfig.IS_NON_PUBLIC_BUILD) handleNotifyCompartmentIdsTransparently(it, initialChunkTimeout)
                            else Event.Data(it)
                        }
                    }
                }
                is GattEvent.Error -> throw event.asBtError()
                else -> btError("unexpected: $event")
            }
        }
    }

    private fun ByteArray.chunked(size: Int = DEFAULT_MTU) = asList().chunked(size).map { it.toByteArray() }

    /**
     * A null timeout means waiting on readChunk without any limit.
     */
    private suspend fun onReceive(timeoutInMillis: Long?) =
        timeoutInMillis?.let { tryReceive(it) } ?: doReceive()

    /**
     * A timeout is turned into btError instead of a null result.
     */
    private suspend fun tryReceive(timeoutInMillis: Long) =
        withTimeoutOrNull(timeoutInMillis) { doReceive() } ?: btError("receive timed out")

    private suspend fun doReceive() = connection?.readChunk() ?: btError("no connection")

    private val ByteArrayOutputStream.waitingForInitialChunk get() = size() == 0

    private suspend fun handleNotifyCompartmentIdsTransparently(
        data: ByteArray,
        initialChunkTimeout: Boolean
    ): LockerAccess.Event =
        runCatching { TlvCommand.wrap(data).also { logCommand(it) } }.getOrNull().let {
            if (it is TlvCommand.NotifyCompartmentIds) {
                infoBt("SEEN NotifyCompartmentIds => activating fake notifications")
                // Recursion reads a fresh message with the same first-chunk timeout setting.
                receive(initialChunkTimeout)
            } else Event.Data(data)
        }

    /**
     * Used only by connect: it makes one retry after a second for anything except cancellation or
     * Disconnect.
     */
    private suspend fun <T> autoRetry(block: suspend () -> T): T = try {
        block()
    } catch (t: Throwable) {
        if (t.isWhitelistedForRetry()) {
            warnBt { "delayed auto retry after $t" }
            delay(1000)
            block()
        } else {
            throw t
        }
    }

    private fun Throwable.isWhitelistedForRetry(retryDisconnect: Boolean) = when (this) {
        is CancellationException -> false
        is Disconnect -> retryDisconnect
        is LockerNotAccessible -> false
        is TlvError -> code == TlvErrorCode.TimeoutChunk
        else -> true
    }

    private fun Throwable.isWhitelistedForRetry() = when (this) {
        is CancellationException -> false
        is Disconnect -> false
        else -> true
    }

    /**
     * The request carries the service UUID, and the reply is the first complete message read
     * within 10 seconds.
     */
    internal suspend fun readInitSessionFromLocker(service: BluetoothGattService): ByteArray {
        send(service.uuid.initSession())

        return withTimeoutOrNull(INIT_SESSION_RESPONSE_TIMEOUT_MILLIS) {
            when (val event = receive(false)) {
                is Event.Data -> event.bytes
                is Event.Disconnect -> throw Disconnect
                is Event.Error -> throw event.asBtError()
                else -> btError("unexpected: $event")
            }
        } ?: btError("init session response timeout")
    }

    /**
     * The UUID is rebuilt from its string before it is encoded into the TLV request.
     */
    private fun UUID.initSession() =
        encodeMessage(encodeInitSessionRequest(InitSessionRequest(UUID.fromString(toString())!!)),
            DataSink.create()).toByteArray()

    /**
     * Every write is checked against the whole buffer, and any failed check empties the buffer so
     * the next chunk starts a new message.
     */
    private fun ByteArrayOutputStream.append(data: ByteArray) {
        write(data)
        debugBt {
            "RECEIVE ${data.toHex().lowercase()}"
        }
        // header: message id (1..50), then a 4-byte length whose upper bytes must be small
        when {
            // The total buffered, including this chunk, must already reach 17 bytes; a smaller
            // first chunk is dropped.
            size() < 17 -> {
                errorBt {
                    "DISCARDING MESSAGE - SHORT READ: ${size()}"
                }
                reset()
            }
            toByteArray()[0] !in 1..50 -> {
                errorBt {
                    "DISCARDING MESSAGE - UNSUPPORTED ID: ${toByteArray()[0]}"
                }
                reset()
            }
            // Header bytes 1 and 2 must be zero, and byte 3 is compared with 0x07; for byte 3
            // values from 0 to 7, the declared length stays at most 0x07FF, which is 2047.
            toByteArray()[1] != 0.toByte() || toByteArray()[2] != 0.toByte() || toByteArray()[3] > 0x07 -> {
                errorBt {
                    "DISCARDING MESSAGE - UNREALISTIC SIZE"
                }
                reset()
            }
            else -> runCatching {
                targetSize()
            }.onFailure {
                errorBt {
                    "DISCARDING MESSAGE - INVALID TARGET SIZE"
                }
                reset()
            }
        }
    }

    internal fun ByteArrayOutputStream.targetSize() = runCatching {
        // Bytes 1 to 4 are read as a signed big-endian length, and the 5 header bytes are added.
        // For example, the header 03 00 00 00 20 gives 32 + 5 = 37 total bytes. A failure gives
        // -1.
        BigInteger(toByteArray().sliceArray(1..4)).toInt() + 5
    }.getOrDefault(-1)
}
