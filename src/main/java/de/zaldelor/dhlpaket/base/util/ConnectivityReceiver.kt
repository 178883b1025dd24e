package de.zaldelor.dhlpaket.base.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Receives connectivity broadcasts and tells each registered listener whether the device is
 * connected now.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    fun interface ConnectivityChangeListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

    val listeners: MutableList<ConnectivityChangeListener> = mutableListOf()

    override fun onReceive(context: Context, intent: Intent?) {
        val connected = isConnected(context)
        listeners.toList().forEach { it.onConnectivityChanged(connected) }
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun isConnected(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return manager?.activeNetworkInfo?.isConnected == true
        }
    }
}
