/*
 * Receives adapter state changes through four specific callbacks plus one generic callback that
 * gets both the previous and the current BluetoothState.
 */
package com.torvibex.welrario.lps.locker.observer

import app.bluetooth.BluetoothState

interface BluetoothStateObserver {
    fun onBluetoothDisabled()

    fun onBluetoothEnabled()

    fun onTurningOn()

    fun onTurningOff()

    fun onStateChanged(previous: BluetoothState, current: BluetoothState)

    companion object Defaults {
        // Ignores every callback; usable wherever an observer is required but no reaction is
        // wanted.
        val NO_OP = object : BluetoothStateObserver {
            override fun onBluetoothDisabled() = Unit
            override fun onBluetoothEnabled() = Unit
            override fun onTurningOn() = Unit
            override fun onTurningOff() = Unit
            override fun onStateChanged(previous: BluetoothState, current: BluetoothState) = Unit
        }
    }
}
