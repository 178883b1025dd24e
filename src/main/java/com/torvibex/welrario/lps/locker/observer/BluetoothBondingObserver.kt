/*
 * Receives the three bonding outcomes for a locker device: bonding required, bonded, or failed.
 */
package com.torvibex.welrario.lps.locker.observer

import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle

interface BluetoothBondingObserver {
    fun onBondingRequired(deviceHandle: BluetoothDeviceHandle)
    fun onBonded(deviceHandle: BluetoothDeviceHandle)
    fun onBondingFailed(deviceHandle: BluetoothDeviceHandle)
}
