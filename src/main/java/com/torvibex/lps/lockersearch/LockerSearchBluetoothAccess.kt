/*
 * Reports whether Bluetooth can be used, reading the system service afresh each time status is
 * accessed.
 */
package com.torvibex.lps.lockersearch

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context.BLUETOOTH_SERVICE

import j0.a.a.a.e.d

class LockerSearchBluetoothAccess(private val application: Application) {

  enum class Status { DISABLED, ENABLED, UNAVAILABLE }

  @Suppress("UNCHECKED_CAST")
  private fun <T> systemService(name: String): T =
      application.getSystemService(name) as T

  val status: Status
    get() = (systemService<Any?>(BLUETOOTH_SERVICE) as? BluetoothManager)
        .let {
          when {
            // A missing BluetoothManager and a device without an adapter both give UNAVAILABLE; an
            // adapter that exists but is switched off gives DISABLED.
            it?.adapter == null -> Status.UNAVAILABLE
            it?.adapter?.isEnabled == true -> Status.ENABLED
            else -> Status.DISABLED
          }
        }
        .also { d.G0 { "STATUS $it" } }
}
