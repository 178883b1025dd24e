/*
 * Defines the sealed set of events a locker connection can report. These are state events with no
 * payload, failure and disconnect events that carry a message, and data events that record a
 * request id, device, MessageType and bytes. Received data may also carry Metadata, whose one form
 * lists opened and failed Short values.
 */
package app.locker.message

import app.bytes.CopiedBytes
import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle
import com.torvibex.welrario.lps.locker.observer.BluetoothConnectionObserver.DisconnectReason
import java.util.UUID

/**
 * Every subclass passes a UUID here. Payload-free objects get one random UUID, fixed when the
 * object is first initialized. Other non-data classes get a fresh random UUID for each instance,
 * and the data events pass their requestId.
 */
sealed class LockerEvent(uuid: UUID) {
    enum class MessageType {
        UNKNOWN,
        INDICATION,
        INIT_SESSION_REQUEST,
        INIT_SESSION_RESPONSE,
        OPEN_COMPARTMENTS_REQUEST,
        OPEN_COMPARTMENTS_OPENED_RESPONSE,
        CLOSE_COMPARTMENTS_RESPONSE,
        CHECK_OPENED_COMPARTMENTS_REQUEST,
        CHECK_OPENED_COMPARTMENTS_RESPONSE,
    }

    object IdleEvent : LockerEvent(UUID.randomUUID())
    data class DeviceNotSupported(
        val device: BluetoothDeviceHandle,
    ) : LockerEvent(UUID.randomUUID())

    object ConnectedEvent : LockerEvent(UUID.randomUUID())
    object ConnectingEvent : LockerEvent(UUID.randomUUID())
    data class DeviceFailedToConnect(
        val message: String,
    ) : LockerEvent(UUID.randomUUID())

    object DisconnectingEvent : LockerEvent(UUID.randomUUID())
    object TimeoutEvent : LockerEvent(UUID.randomUUID())
    data class DeviceDisconnected(
        val reason: DisconnectReason,
        val message: String,
    ) : LockerEvent(UUID.randomUUID())

    data class DataSent(
        val requestId: UUID,
        val device: BluetoothDeviceHandle,
        val dataType: MessageType,
        val inputData: CopiedBytes,
    ) : LockerEvent(requestId)

    data class DataReceived(
        val requestId: UUID,
        val device: BluetoothDeviceHandle,
        val dataType: MessageType,
        val inputData: CopiedBytes,
        val metadata: Metadata?,
    ) : LockerEvent(requestId) {

        /**
         * Returns a new array, so callers may change it without altering inputData.
         */
        fun copyInputData(): ByteArray {
            return inputData.data.copyOf()
        }

        companion object {

        }
    }

    sealed class Metadata {
        data class OpenCompartmentsResponseMetadata(
            val opened: List<Short>,
            val failed: List<Short>,
        ) : Metadata()
    }
}
