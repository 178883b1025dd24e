/*
 * Forwards each Nordic bonding callback to every registered BluetoothBondingObserver, after
 * converting the BluetoothDevice to a device handle. The observers are held in a set, so an
 * observer added twice is called once, in insertion order.
 */
package app.locker.ble.callbacks

import android.bluetooth.BluetoothDevice
import app.lps.util.LpsLockerUtils.toDeviceHandleOrDefault
import com.torvibex.welrario.lps.locker.observer.BluetoothBondingObserver
import no.nordicsemi.android.ble.observer.BondingObserver

class BondingEventDispatcher : BondingObserver {
    internal val observers = mutableSetOf<BluetoothBondingObserver>()

    override fun onBonded(device: BluetoothDevice) {
        observers.forEach { it.onBonded(device.toDeviceHandleOrDefault()) }
    }

    override fun onBondingFailed(device: BluetoothDevice) {
        observers.forEach { it.onBondingFailed(device.toDeviceHandleOrDefault()) }
    }

    override fun onBondingRequired(device: BluetoothDevice) {
        observers.forEach { it.onBondingRequired(device.toDeviceHandleOrDefault()) }
    }

}
