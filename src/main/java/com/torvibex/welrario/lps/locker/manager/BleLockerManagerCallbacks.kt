/*
 * Receives what a locker manager reports about a device: connected, ready, not supported, and raw
 * byte payloads for session-init responses and indications.
 */
package com.torvibex.welrario.lps.locker.manager

import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle

interface BleLockerManagerCallbacks {
    fun onDeviceConnected(device: BluetoothDeviceHandle)

    fun onDeviceReady(device: BluetoothDeviceHandle)

    fun onDeviceNotSupported(device: BluetoothDeviceHandle)

    fun onInitSessionResponse(device: BluetoothDeviceHandle, data: ByteArray)

    fun onIndication(device: BluetoothDeviceHandle, data: ByteArray)
}
