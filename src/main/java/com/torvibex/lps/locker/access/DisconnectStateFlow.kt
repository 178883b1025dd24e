package com.torvibex.lps.locker.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every disconnect on the upstream flow to LockerState.Disconnected
internal class DisconnectStateFlow(private val upstream: Flow<Any?>) : Flow<LockerState> {
    /**
     * Each collect wraps the given collector anew, so every collector gets its own mapping.
     */
    override suspend fun collect(collector: FlowCollector<LockerState>) = upstream.collect(DisconnectStateCollector(collector, this))
}
