package com.torvibex.welrario.lps.locker

import com.torvibex.welrario.lps.locker.observer.BluetoothStateObserver

interface BluetoothStateReceiver {

    /**
     * Nullable, so no observer may be set.
     */
    var observer: BluetoothStateObserver?
    fun register()
    fun unregister()

}
