/*
 * Adapts an Android Bluetooth device and an optional locker scan result to the device handle
 * interface. Address and name are read from the device on each access, while firmware version and
 * service UUID are fixed from the scan result when the object is built.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import app.locker.scanner.LockerScanResult
import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle
import java.util.UUID

class BluetoothDeviceInfo(
    val device: BluetoothDevice,
    scanResult: LockerScanResult?,
) : BluetoothDeviceHandle {
    override val address: String
        get() = device.address

    /**
     * Devices that report no name give an empty string, never null.
     */
    override val name: String
        get() = device.name ?: ""

    /**
     * Empty (firmware) or the LPS base service UUID without a scan result.
     */
    override val firmwareVersion: String = scanResult?.firmwareVersion ?: ""

    /**
     * With no scan result, the shared constant is used, so every handle has a service UUID.
     */
    override val serviceUUID: UUID = scanResult?.lockerServiceUUID ?: BluetoothConstants.SERVICE_UUID
}
