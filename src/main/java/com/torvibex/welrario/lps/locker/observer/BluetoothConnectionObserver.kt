/*
 * Receives a device's connection lifecycle from connecting through ready to disconnected, where a
 * failed attempt and a disconnect each carry a DisconnectReason.
 */
package com.torvibex.welrario.lps.locker.observer

import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle

interface BluetoothConnectionObserver {
    fun onDeviceConnecting(deviceHandle: BluetoothDeviceHandle)

    fun onDeviceConnected(deviceHandle: BluetoothDeviceHandle)

    fun onDeviceFailedToConnect(deviceHandle: BluetoothDeviceHandle, reason: DisconnectReason)

    fun onDeviceReady(deviceHandle: BluetoothDeviceHandle)

    fun onDeviceDisconnecting(deviceHandle: BluetoothDeviceHandle)

    fun onDeviceDisconnected(deviceHandle: BluetoothDeviceHandle, reason: DisconnectReason)

    /**
     * Passed to both onDeviceFailedToConnect and onDeviceDisconnected, so one set of causes covers
     * failed attempts and dropped links, SUCCESS and UNKNOWN included.
     */
    enum class DisconnectReason
    {
        UNKNOWN,
        SUCCESS,
        TERMINATE_LOCAL_HOST,
        TERMINATE_PEER_USER,
        LINK_LOSS,
        NOT_SUPPORTED,
        CANCELLED,
        TIMEOUT
    }
}
