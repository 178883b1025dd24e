package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.scanner.Scanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Available updates of the upstream scanner flow
internal class AvailableUpdateFlow(private val upstream: Flow<Any?>) : Flow<Scanner.Update.Available> {
    /**
     * Each collect runs a fresh filtering collector over the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<Scanner.Update.Available>) = upstream.collect(AvailableUpdateCollector(collector, this))
}
