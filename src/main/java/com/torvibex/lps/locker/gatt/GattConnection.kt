/*
 * Runs one Bluetooth Low Energy GATT connection: it connects to a device, discovers services,
 * turns on notifications or indications, writes chunks and hands incoming events to the caller.
 * connect, discoverServices, setNotify and writeChunk each start an Android GATT call, call
 * btError if it could not start, then suspend on the matching await method of the callback and
 * check which event comes back. A loop launched in init takes intents from the callback. It serves
 * each read intent with a characteristic read and queues every other event, read results included,
 * in chunks for readChunk. connect must come first, since gatt is set only there; disconnect stops
 * the loop, closes gatt and marks the instance closed for good.
 */
package com.torvibex.lps.locker.gatt

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothDevice.TRANSPORT_LE
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
import android.bluetooth.BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
import android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
import android.bluetooth.BluetoothGattService
import android.content.Context

import com.torvibex.lps.locker.btError
import com.torvibex.lps.locker.error.Disconnect
import com.torvibex.lps.locker.gatt.GattEvent.Connect
import com.torvibex.lps.locker.gatt.GattEvent.ReadIntent
import com.torvibex.lps.locker.gatt.GattEvent.ServicesDiscovered
import com.torvibex.lps.locker.gatt.GattEvent.SetNotifySuccess
import com.torvibex.lps.locker.gatt.GattEvent.WriteSuccess

import j0.a.a.a.e.d

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

/**
 * Use once per connection. Don't reuse for multiple connections.
 */
class GattConnection {
    private val context: Context by d.u0(Application::class.java)

    /**
     * It is passed to connectGatt, so it receives the stack's callbacks, and the await methods and
     * intent() take their results from it.
     */
    private val callback = GattCallback()

    /**
     * Only connect sets this, so any other method that reads it before connect throws
     * UninitializedPropertyAccessException; disconnect checks isInitialized and returns early
     * instead.
     */
    private lateinit var gatt: BluetoothGatt

    private val connectionDispatcher = dispatcher("GattConnection")

    /**
     * disconnect cancels this scope, which ends the intent loop launched in init.
     */
    private val scope = CoroutineScope(
        Job() + connectionDispatcher + exceptionHandler + CoroutineName("GattConnection")
    )

    /**
     * Unlimited capacity means the loop never suspends on a send while no caller is waiting in
     * readChunk; events wait here in arrival order.
     */
    internal val chunks = Channel<GattEvent>(Channel.UNLIMITED)

    /**
     * Once this is true, connect fails and disconnect returns at once.
     */
    private var closed = false

    init {
        // The loop handles one intent at a time, so a second read never starts before the previous
        // read's result has arrived.
        scope.launch {
            // ensure we continue to handle intents even after an uncaught exception, until the
            // scope is cancelled: catching also swallows the cancellation
            while (isActive) {
                catching {
                    handleReadIntent()
                }.onFailure {
                    // Turning the failure into an event lets a caller waiting in readChunk see it.
                    chunks.sendCatching(GattEvent.Failure(it))
                }
            }
        }
    }

    /**
     * The and() keeps only the notify bit of the property mask, so any non-zero result means the
     * flag is set.
     */
    private fun BluetoothGattCharacteristic.canNotify() = properties.and(PROPERTY_NOTIFY) > 0

    private fun BluetoothGattCharacteristic.canIndicate() = properties.and(PROPERTY_INDICATE) > 0


    /**
     * Handle the next intent from the callback.
     */
    private suspend fun handleReadIntent() = on(callback.intent())

    /**
     * Suspends for the result of the read that on() just started, then passes that result back
     * through on(), which queues it.
     */
    private suspend fun handleReadData() = on(callback.awaitRead())

    /**
     * Handle non-read intents and do a read if we received a read intent.
     */
    private suspend fun on(event: GattEvent) {
        when (event) {
            is ReadIntent -> {
                // False means no read was started, so there is no result to wait for; btError
                // never returns, which skips handleReadData.
                val startedRead = gatt.readCharacteristic(event.characteristic)
                if (!startedRead) {
                    btError("readCharacteristic failed")
                }
                handleReadData()
            }
            else -> chunks.sendCatching(event)
        }
    }

    /**
     * This must be the first call on a new instance; a second call, or a call after disconnect,
     * ends in btError.
     */
    suspend fun connect(device: BluetoothDevice) {
        d.E0 { "connect" }
        if (closed) {
            btError("closed")
        }
        if (::gatt.isInitialized) {
            btError("duplicate connect - disconnect instead and create new instance")
        }
        // With autoConnect set to false and TRANSPORT_LE, this makes a direct connection attempt
        // over Low Energy.
        val gatt = device.connectGatt(context, false, callback, TRANSPORT_LE)
        if (gatt == null) {
            btError("connect failed - no gatt object")
        }
        this.gatt = gatt
        val state = callback.awaitConnect()
        // A Disconnect event becomes the Disconnect error, so callers can tell a dropped link
        // apart from the other failures, which go to btError.
        if (state is GattEvent.Disconnect) {
            throw Disconnect
        } else if (state !is Connect) {
            btError("connect failed: $state")
        }
    }

    suspend fun disconnect() {
        if (closed) {
            d.H0 { "already closed" }
            return
        }
        if (!::gatt.isInitialized) {
            d.H0 { "gatt not initialized" }
            return
        }
        try {
            d.E0 { "disconnect" }
            // Cancelling first stops the loop from starting reads on a gatt that is about to be
            // closed.
            scope.cancel()
            // The failure is captured instead of thrown, so gatt.close() below runs even when the
            // wait for disconnection fails or times out.
            val result = runCatching {
                gatt.disconnect()
                val state = callback.awaitDisconnect()
                if (state !is GattEvent.Disconnect) {
                    d.H0 { "disconnect failed: $state" }
                }
            }
            gatt.close()
            result.onFailure {
                // TimeoutCancellationException is a subclass of CancellationException, so it has
                // to be tested first to be logged instead of rethrown; any other cancellation is
                // passed on to the caller.
                if (it is TimeoutCancellationException) {
                    d.H0 { "disconnect timed out - ignored" }
                } else if (it is CancellationException) {
                    throw it
                } else if (it != null) {
                    d.C0 { "disconnect failure: $it" }
                }
            }

            delay(DISCONNECT_CLOSE_DELAY_MILLIS)
        } finally {
            // Set in finally so the instance is never reused, even when disconnect throws or is
            // cancelled during the delay; its thread is released with it.
            closed = true
            connectionDispatcher.close()
        }
    }

    suspend fun discoverServices(): List<BluetoothGattService> {
        d.E0 { "discoverServices" }
        val started = gatt.discoverServices()
        if (!started) {
            btError("discoverServices failed")
        }

        // Any event other than ServicesDiscovered, such as a disconnect, ends in the btError
        // below.
        val state = callback.awaitState()
        if (state is ServicesDiscovered) {
            return state.services
        }
        btError("service discovery failed: $state")
    }

    /**
     * Suspends while the channel is empty, then returns the events in the order they were queued:
     * read results, other callback events and Failure events from the loop.
     */
    suspend fun readChunk(): GattEvent {
        return chunks.receive()
    }

    /**
     * Enable notify/indicate.
     */
    suspend fun setNotify(characteristic: BluetoothGattCharacteristic) {
        d.E0 { "setNotify" }

        // Notification is preferred when a characteristic supports both, so properties with both
        // the NOTIFY and INDICATE bits set get ENABLE_NOTIFICATION_VALUE.
        val value = when {
            characteristic.canNotify() -> ENABLE_NOTIFICATION_VALUE
            characteristic.canIndicate() -> ENABLE_INDICATION_VALUE
            else -> {
                btError("incompatible characteristic")
            }
        }

        // This only enables delivery on the phone; the device starts sending after the CCC
        // descriptor write below succeeds.
        val enabled = gatt.setCharacteristicNotification(characteristic, true)
        if (!enabled) {
            btError("setCharacteristicNotification failed")
        }

        characteristic.getDescriptor(CCC_DESCRIPTOR_UUID).let {
            it.value = value
            val started = gatt.writeDescriptor(it)
            if (!started) {
                btError("writeDescriptor failed")
            }
        }

        val state = callback.awaitState()

        if (state !is SetNotifySuccess) {
            btError("set notify failed: $state")
        }
    }

    /**
     * Write a single chunk to a characteristic.
     */
    suspend fun writeChunk(characteristic: BluetoothGattCharacteristic, bytes: ByteArray) {
        // The value and write type are set on the characteristic object itself, and
        // writeCharacteristic takes them from there.
        characteristic.value = bytes
        // WRITE_TYPE_DEFAULT requests a write with response, so awaitWrite waits for the device to
        // confirm the write.
        characteristic.writeType = WRITE_TYPE_DEFAULT
        val started = gatt.writeCharacteristic(characteristic)
        if (!started) {
            btError("writeCharacteristic failed")
        }

        // Suspends for the write result; a Disconnect event becomes the Disconnect error, and any
        // other event that is not WriteSuccess goes to btError.
        val state = callback.awaitWrite()
        if (state is GattEvent.Disconnect) {
            throw Disconnect
        } else if (state !is WriteSuccess) {
            btError("write failed: $state")
        }
    }

    companion object {
        @Deprecated("")
        private const val DISCONNECT_CLOSE_DELAY_MILLIS = 500L
    }
}
