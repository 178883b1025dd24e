/*
 * Adapts Android's BluetoothGattCallback into four Channel<GattEvent> streams that coroutine code
 * can suspend on. Connection-state, descriptor and service-discovery results go to queue,
 * characteristic writes to write, characteristic reads to read, and characteristic notifications
 * to intent, each event handed over through f. The await methods read these channels through a,
 * while intent() receives notifications directly. A disconnect is copied to all four channels
 * before onDisconnect runs, so every consumer sees it.
 */
package com.torvibex.lps.locker.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGatt.GATT_SUCCESS
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.torvibex.lps.locker.error.TlvErrorCode
import com.torvibex.lps.locker.gatt.DisconnectChannel.Disconnected
import com.torvibex.lps.locker.gatt.GattEvent.Connect
import com.torvibex.lps.locker.gatt.GattEvent.Disconnect
import com.torvibex.lps.locker.gatt.GattEvent.Error
import com.torvibex.lps.locker.gatt.GattEvent.ReadIntent
import com.torvibex.lps.locker.gatt.GattEvent.ReadSuccess
import com.torvibex.lps.locker.gatt.GattEvent.RequestFailure
import com.torvibex.lps.locker.gatt.GattEvent.ServicesDiscovered
import com.torvibex.lps.locker.gatt.GattEvent.SetNotifySuccess
import com.torvibex.lps.locker.gatt.GattEvent.WriteSuccess
import e0.a.b.a.a.a_2
import e0.h.e.u.p
import j0.a.a.a.e.d
import java.nio.ByteBuffer
import kotlinx.coroutines.channels.Channel
import l0.a.c

/**
 * onDisconnect runs only after a Disconnect event has been put on all four channels; by default it
 * passes Disconnected to disconnectChannel through e.
 */
@Suppress("DeferredResultUnused")
class GattCallback(
    private val onDisconnect: () -> Unit = { disconnectChannel.e(Disconnected) }
) : BluetoothGattCallback() {
    // Holds events from onConnectionStateChange and the descriptor and discovery callbacks;
    // awaitConnect, awaitDisconnect and awaitState all read this one channel, so any of them can
    // receive any of these event kinds.
    private val queue: Channel<GattEvent> = p.a(Channel.UNLIMITED)
    private val write: Channel<GattEvent> = p.a(Channel.UNLIMITED)
    private val intent: Channel<GattEvent> = p.a(Channel.UNLIMITED)
    private val read: Channel<GattEvent> = p.a(Channel.UNLIMITED)

    companion object {
        @Deprecated("")
        private const val CONNECT_TIMEOUT_MILLIS = 8000L

        @Deprecated("")
        private const val DISCONNECT_TIMEOUT_MILLIS = 2000L
    }

    // Last 32 notification intent values, oldest first; the oldest is evicted before a new one is
    // added, so the list never exceeds 32. Only onCharacteristicChanged touches it, under
    // @Synchronized.
    private val previousIntentsSize = 32
    private val previousIntents = mutableListOf<Int>()

    // Byte 2 is used as a TlvErrorCode ordinal: bytes 00 07 04 give Timeout. Values of 12 and
    // above, or negative ones, fall back to Unknown through getOrElse. Kotlin bytes are signed, so
    // 0xFF reads as -1.
    private fun forwardReadError(characteristic: BluetoothGattCharacteristic) {
        val errorCode = TlvErrorCode.values().getOrElse(characteristic.value[2].toInt()) { TlvErrorCode.Unknown }
        val event = Error(errorCode)
        intent.f(event)
    }

    //TOOD: better parsing
    private fun forwardReadIntent(characteristic: BluetoothGattCharacteristic) {
            intent.f(ReadIntent(characteristic, a_2.a(characteristic.value).lowercase()))
    }

    // Passes the 8000 ms constant to a; awaitDisconnect does the same with 2000 ms, and both share
    // queue with awaitState.
    suspend fun awaitConnect(): GattEvent =
        queue.a(CONNECT_TIMEOUT_MILLIS)

    suspend fun awaitDisconnect(): GattEvent =
        queue.a(DISCONNECT_TIMEOUT_MILLIS)

    suspend fun awaitRead(): GattEvent =
        read.a()

    suspend fun awaitState(): GattEvent =
        queue.a()

    suspend fun awaitWrite(): GattEvent =
        write.a()

    // Uses plain receive, suspending until a notification, error or Disconnect event is on intent.
    suspend fun intent(): GattEvent =
        intent.receive()

    @Synchronized
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // ByteBuffer reads the first two bytes big-endian, so 01 2A gives 298. With fewer than two
        // bytes, getShort throws BufferUnderflowException.
        val intent =
            ByteBuffer.wrap(characteristic.value).short
        // A value already among the last 32 is logged and dropped without being re-added, so it
        // stays blocked until 32 other new values push it out.
        if (previousIntents.contains(intent.toInt())) {
            d.C0 { "PREVIOUS INTENT REPEATED - CONCURRENCY BUG - SWALLOWING INTENT" }
            return
        }

        if (previousIntents.size == previousIntentsSize) {
            previousIntents.removeAt(0)
        }
        previousIntents += intent.toInt()

        // Exactly two bytes means a plain intent; any other length goes to forwardReadError, which
        // reads value[2] and so needs at least three bytes.
        if (characteristic.value.size == 2) {
            d.G0 { "READ INTENT ${a_2.a(characteristic.value).lowercase()}" }
            forwardReadIntent(characteristic)
        } else /* 3 bytes, short ret code, byte error code */ {
            d.E0 { "ERROR INTENT ${a_2.a(characteristic.value).lowercase()}" }
            forwardReadError(characteristic)
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        // A non-success status becomes RequestFailure whose text is "READ" followed by the status
        // number.
        read f if (status == GATT_SUCCESS) ReadSuccess(characteristic.value)
        else RequestFailure("READ $status")
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        write f if (status == GATT_SUCCESS) WriteSuccess
        else RequestFailure("WRITE $status")
    }

    // Only STATE_CONNECTED and STATE_DISCONNECTED map to Connect and Disconnect; the transitional
    // states and unknown values become RequestFailure carrying both status and newState.
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        val event = when (newState) {
            BluetoothProfile.STATE_CONNECTING -> RequestFailure("CONNECT $status $newState")
            BluetoothProfile.STATE_CONNECTED -> Connect
            BluetoothProfile.STATE_DISCONNECTING -> RequestFailure("CONNECT $status $newState")
            BluetoothProfile.STATE_DISCONNECTED -> Disconnect
            else -> RequestFailure("CONNECT $status $newState")
        }
        queue f event
        // Disconnect is also copied to write, read and intent, so consumers waiting on those
        // channels get it too, not only readers of queue; onDisconnect runs last.
        if (event is Disconnect) {
            d.G0 { "FORWARDING $event" }
            write f event
            read f event
            intent f event
            onDisconnect()
        }
    }

    override fun onDescriptorRead(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        queue f RequestFailure("DESC READ $status NYI")
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        // Only a successful write to the Client Characteristic Configuration descriptor counts as
        // SetNotifySuccess; a successful write to any other descriptor is still reported as
        // RequestFailure, with its UUID.
        queue f if (descriptor.uuid == CCC_DESCRIPTOR_UUID && status == GATT_SUCCESS) SetNotifySuccess
        else RequestFailure("DESC WRITE $status ${descriptor.uuid}")
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        // On success, the event carries gatt.services as read at callback time; on failure, the
        // status goes into the RequestFailure text.
        queue f if (status == GATT_SUCCESS) ServicesDiscovered(gatt.services)
        else RequestFailure("DISCOVER $status")
    }
}
