/*
 * Reports whether the Bluetooth adapter is missing, on or off, and switches it on from a coroutine
 * by requesting enable, waiting one second and re-reading the adapter until it reports on. Each
 * call looks the adapter up afresh through BluetoothManager.
 */
package com.torvibex.lps.base.permissions

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import kotlinx.coroutines.delay
import com.github.ajalt.timberkt.i

@SuppressLint("MissingPermission")
object BluetoothState {

    enum class Status {
        DISABLED,
        ENABLED,
        UNAVAILABLE
    }

    fun status(context: Context): Status {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val adapter = manager?.adapter
        return when {
            adapter == null -> Status.UNAVAILABLE
            adapter.isEnabled -> Status.ENABLED
            else -> Status.DISABLED
        }
    }

    suspend fun enable(
        context: Context,
        retries: Int = 10
    ) {
        var remaining = retries
        var state: Boolean

        do {
            i { "enable $remaining" }

            val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val adapter = manager?.adapter

            if (adapter != null) {
                i { adapter.isEnabled }
                i { adapter.isDiscovering }

                // Throws IllegalStateException at once if the adapter refuses the request, without
                // using a retry.
                check(adapter.enable()) { "failed enabling Bluetooth" }

                delay(1000)
            }

            // the adapter is queried again after waiting for it to switch on
            state = manager?.adapter?.isEnabled != false

            // With no adapter the null-safe read gives null, which is not false, so the loop ends
            // without enabling anything.
            if (!state) {
                // With retries 10, failed reads at remaining 10 through 1 each decrement; the
                // eleventh failed read, at 0, throws.
                check(remaining > 0) { "failed enabling Bluetooth" }

                remaining--
            }
        } while (!state)
    }
}
