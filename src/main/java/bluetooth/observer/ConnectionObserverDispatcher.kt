/*
 * Fans out each connection callback from the Nordic BLE library's ConnectionObserver to every
 * registered BluetoothConnectionObserver. Before delivery, it converts the BluetoothDevice with
 * toDeviceHandleOrDefault and, for disconnect and connect-failure callbacks, the integer reason
 * with toDisconnectReason.
 */
package bluetooth.observer

import android.bluetooth.BluetoothDevice
import app.lps.util.LpsLockerUtils.toDeviceHandleOrDefault
import app.lps.util.toDisconnectReason
import com.torvibex.welrario.lps.locker.observer.BluetoothConnectionObserver
import no.nordicsemi.android.ble.observer.ConnectionObserver

class ConnectionObserverDispatcher : ConnectionObserver {

    /**
     * Registered listeners, which callers add or remove directly; being a set, the same listener
     * instance is never notified twice for one callback.
     */
    val observers: MutableSet<BluetoothConnectionObserver> = mutableSetOf()

    override fun onDeviceConnected(device: BluetoothDevice) {
        observers.forEach { it.onDeviceConnected(device.toDeviceHandleOrDefault()) }
    }

    override fun onDeviceConnecting(device: BluetoothDevice) {
        observers.forEach { it.onDeviceConnecting(device.toDeviceHandleOrDefault()) }
    }

    /**
     * The reason is converted inside the loop, so the conversion runs once per listener and not at
     * all when the set is empty.
     */
    override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
        observers.forEach {
            it.onDeviceDisconnected(device.toDeviceHandleOrDefault(), reason.toDisconnectReason())
        }
    }

    override fun onDeviceDisconnecting(device: BluetoothDevice) {
        observers.forEach { it.onDeviceDisconnecting(device.toDeviceHandleOrDefault()) }
    }

    override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
        observers.forEach {
            it.onDeviceFailedToConnect(device.toDeviceHandleOrDefault(), reason.toDisconnectReason())
        }
    }

    override fun onDeviceReady(device: BluetoothDevice) {
        observers.forEach { it.onDeviceReady(device.toDeviceHandleOrDefault()) }
    }

}
