/*
 * Declares register and unregister calls next to a replaceable observer of Bluetooth state.
 */
package com.torvibex.welrario.lps.locker

import com.torvibex.welrario.lps.locker.observer.BluetoothStateObserver

interface BluetoothStateReceiver {

    /**
     * Starts as the no-op observer.
     */
    var observer: BluetoothStateObserver
    fun register()
    fun unregister()

}
