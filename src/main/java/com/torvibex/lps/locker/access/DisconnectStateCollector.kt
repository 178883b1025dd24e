/*
 * Turns each DisconnectChannel value from upstream into LockerState.Disconnected for the
 * downstream collector, so every disconnect signal yields one state.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.gatt.DisconnectChannel
import kotlinx.coroutines.flow.FlowCollector

internal class DisconnectStateCollector(private val outerCollector: FlowCollector<LockerState>, private val outer: DisconnectStateFlow) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast only checks the type, and the channel itself is never read.
        val channel = value as DisconnectChannel
        val outcome: LockerState = LockerState.Disconnected
        return outerCollector.emit(outcome)
    }
}
