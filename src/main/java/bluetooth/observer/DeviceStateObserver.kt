/*
 * Turns bonding and connection callbacks into log lines and, for connection changes, into
 * LockerEvent values written to a shared MutableStateFlow whose value collectors watch as the
 * current locker state. Every callback first casts the handle to BluetoothDeviceInfo to read its
 * name and address. Bonding callbacks and onDeviceReady only log. The connecting, connected,
 * disconnecting, disconnect and connect-failure callbacks each publish an event, and disconnects
 * build a reason-specific message and keep a TIMEOUT from replacing an idle or disconnected state.
 */
package bluetooth.observer

import app.bluetooth.BluetoothDeviceInfo
import app.locker.message.LockerEvent
import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle
import com.torvibex.welrario.lps.locker.observer.BluetoothBondingObserver
import com.torvibex.welrario.lps.locker.observer.BluetoothConnectionObserver
import kotlinx.coroutines.flow.MutableStateFlow
import org.slf4j.LoggerFactory

/**
 * Observer for device changes.
 */
class DeviceStateObserver(
    private val events: MutableStateFlow<LockerEvent>
) : BluetoothBondingObserver, BluetoothConnectionObserver {

    private val logger = LoggerFactory.getLogger(DeviceStateObserver::class.java)

    /**
     * Bonding callbacks only log and leave the event flow unchanged.
     */
    override fun onBonded(deviceHandle: BluetoothDeviceHandle) {
        // The cast throws ClassCastException for any other handle type; after it the handle is
        // smart-cast, so name and address are readable, and the same pattern repeats in every
        // callback below.
        deviceHandle as BluetoothDeviceInfo
        logger.debug("onBonded => " + deviceHandle.name + " (" + deviceHandle.address + ')')
    }

    override fun onBondingFailed(deviceHandle: BluetoothDeviceHandle) {
        deviceHandle as BluetoothDeviceInfo
        logger.debug("onBondingFailed => " + deviceHandle.name + " (" + deviceHandle.address + ')')
    }

    override fun onBondingRequired(deviceHandle: BluetoothDeviceHandle) {
        deviceHandle as BluetoothDeviceInfo
        logger.debug("onBondingRequired => " + deviceHandle.name + " (" + deviceHandle.address + ')')
    }

    override fun onDeviceConnected(deviceHandle: BluetoothDeviceHandle) {
        deviceHandle as BluetoothDeviceInfo
        logger.debug("onDeviceConnected => " + deviceHandle.name + " (" + deviceHandle.address + ')')
        // On a MutableStateFlow, tryEmit always succeeds and replaces the current value, and a
        // value equal to the current one does not notify collectors again.
        events.tryEmit(LockerEvent.ConnectedEvent)
    }

    override fun onDeviceConnecting(deviceHandle: BluetoothDeviceHandle) {
        deviceHandle as BluetoothDeviceInfo
        logger.debug("onDeviceConnecting => " + deviceHandle.name + " (" + deviceHandle.address + ')')
        events.tryEmit(LockerEvent.ConnectingEvent)
    }

    override fun onDeviceDisconnected(
        deviceHandle: BluetoothDeviceHandle,
        reason: BluetoothConnectionObserver.DisconnectReason
    ) {
        deviceHandle as BluetoothDeviceInfo
        val device = deviceHandle.name + " (" + deviceHandle.address + ")"
        // The when is used as an expression without else, so it must cover every DisconnectReason;
        // adding an enum constant stops compilation until a message is given for it.
        val message = when (reason) {
            BluetoothConnectionObserver.DisconnectReason.UNKNOWN ->
                "Device disconnected for unknown reason => " + device

            BluetoothConnectionObserver.DisconnectReason.SUCCESS ->
                "Device disconnected graceful by user intent => " + device

            BluetoothConnectionObserver.DisconnectReason.TERMINATE_LOCAL_HOST ->
                "Device disconnected graceful by intent from local device => " + device

            BluetoothConnectionObserver.DisconnectReason.TERMINATE_PEER_USER ->
                "Device disconnected graceful by intent from remote device => " + device

            BluetoothConnectionObserver.DisconnectReason.LINK_LOSS ->
                "Connection to the device was lost for any reason => " + device

            BluetoothConnectionObserver.DisconnectReason.NOT_SUPPORTED ->
                "Disconnected cause the device does not have required services. => " + device

            BluetoothConnectionObserver.DisconnectReason.CANCELLED ->
                "Connection attempt was cancelled."

            BluetoothConnectionObserver.DisconnectReason.TIMEOUT ->
                "Disconnected cause the connection timed out"
        }
        logger.debug("onDeviceDisconnected => $message")
        // Decides from the state already published whether to replace it; for example, after
        // DeviceDisconnected(LINK_LOSS, ...) a later TIMEOUT disconnect leaves the LINK_LOSS event
        // visible, while any other reason, or any other current state, publishes the new
        // disconnect.
        when (events.value) {
            is LockerEvent.IdleEvent, is LockerEvent.DeviceDisconnected -> {
                // an idle or disconnected state is not overwritten by a timeout disconnect
                if (BluetoothConnectionObserver.DisconnectReason.TIMEOUT != reason) {
                    events.tryEmit(LockerEvent.DeviceDisconnected(reason, message))
                }
            }

            else -> events.tryEmit(LockerEvent.DeviceDisconnected(reason, message))
        }
    }

    override fun onDeviceDisconnecting(deviceHandle: BluetoothDeviceHandle) {
        deviceHandle as BluetoothDeviceInfo
        logger.debug("onDeviceDisconnecting => " + deviceHandle.name + " (" + deviceHandle.address + ')')
        // Publishes TimeoutEvent while the link goes down; because TimeoutEvent falls into the
        // else branch of onDeviceDisconnected, a later disconnect of any reason replaces it.
        events.tryEmit(LockerEvent.TimeoutEvent)
    }

    override fun onDeviceFailedToConnect(
        deviceHandle: BluetoothDeviceHandle,
        reason: BluetoothConnectionObserver.DisconnectReason
    ) {
        deviceHandle as BluetoothDeviceInfo
        val device = deviceHandle.name + " (" + deviceHandle.address + ")"
        // Same exhaustive mapping as for disconnects, but SUCCESS and the two terminate reasons
        // are not expected here and get a message naming the reason.
        val message = when (reason) {
            BluetoothConnectionObserver.DisconnectReason.UNKNOWN ->
                "Can't connect to device for unknown reason => " + device

            BluetoothConnectionObserver.DisconnectReason.SUCCESS ->
                "Connection Failed => " + device + ", reason => " + reason.name + ". This should never happen."

            BluetoothConnectionObserver.DisconnectReason.TERMINATE_LOCAL_HOST ->
                "Connection Failed => " + device + ", reason => " + reason.name + ". This should never happen."

            BluetoothConnectionObserver.DisconnectReason.TERMINATE_PEER_USER ->
                "Connection Failed => " + device + ", reason => " + reason.name + ". This should never happen."

            BluetoothConnectionObserver.DisconnectReason.LINK_LOSS ->
                "Connection to the device was lost for any reason => " + device

            BluetoothConnectionObserver.DisconnectReason.NOT_SUPPORTED ->
                "Can't connect to device cause the device does not have required services. => " + device

            BluetoothConnectionObserver.DisconnectReason.CANCELLED ->
                "Connection attempt was cancelled."

            BluetoothConnectionObserver.DisconnectReason.TIMEOUT ->
                "Can't connect to device cause the connection timed out"
        }
        logger.debug("onDeviceFailedToConnect => $message")
        // Unlike onDeviceDisconnected, every failure is published regardless of the current state,
        // TIMEOUT included.
        events.tryEmit(LockerEvent.DeviceFailedToConnect(message))
    }

    override fun onDeviceReady(deviceHandle: BluetoothDeviceHandle) {
        deviceHandle as BluetoothDeviceInfo
        // Readiness is only logged, so the last published event stays in place.
        logger.debug("onDeviceReady => " + deviceHandle.name + " (" + deviceHandle.address + ')')
    }

}
