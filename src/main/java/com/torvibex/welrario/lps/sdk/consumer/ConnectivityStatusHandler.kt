/*
 * Exposes connectivity status as a StateFlow, alongside start and stop lifecycle calls.
 */
package com.torvibex.welrario.lps.sdk.consumer

import app.process.model.ConnectivityStatus
import kotlinx.coroutines.flow.StateFlow

interface ConnectivityStatusHandler {
    val state: StateFlow<ConnectivityStatus>
    fun start()
    fun stop()
}
