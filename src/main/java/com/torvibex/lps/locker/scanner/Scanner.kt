/*
 * start() streams Scanning, Disabled or Available updates, the last carrying LockerHandle lists;
 * lookup() maps a handle to its BluetoothDevice or null.
 */
package com.torvibex.lps.locker.scanner

import android.bluetooth.BluetoothDevice

import kotlinx.coroutines.flow.Flow

interface Scanner {
    fun start(): Flow<Update>
    fun lookup(it: LockerHandle): BluetoothDevice?

    sealed class Update {
        data class Available(
            val devices: List<LockerHandle>,
        ) : Update()
        object Scanning : Update()
        object Disabled : Update()
    }
}
