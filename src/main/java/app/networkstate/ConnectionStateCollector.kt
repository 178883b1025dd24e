/*
 * Turns each incoming value into a connected or disconnected flag, reading the active network from
 * the connectivity manager again on every emission.
 */
package app.networkstate

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector<in T : Any>(private val collector: FlowCollector<Boolean>, private val connectivity: ConnectivityProvider) :
        FlowCollector<T>
{
    override suspend fun emit(value: T) {
        // Any value that is not an Intent throws ClassCastException here.
        val intent = value as Intent
        val connectivityManager = connectivity.connectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // No active network counts as disconnected.
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        collector.emit(isConnected)
    }
}
