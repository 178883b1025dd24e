/*
 * Bluetooth feature service that can also try to switch the adapter on.
 */
package com.torvibex.its.lps.sdk.consumer.permissions.bluetooth

import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatusAware

interface BluetoothService: ServiceStatusAware {
    /*
    Tries to enable Bluetooth.
     */
    fun activate(): Boolean

}
