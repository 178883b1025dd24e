/*
 * Filters a scanner update flow so collectors receive only Available updates; each collect call
 * starts a new collection of the source through a FetchMapNotNullCollector.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.scanner.Scanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchMapNotNullFlow(val source: Flow<Scanner.Update>) : Flow<Scanner.Update.Available> {
    override suspend fun collect(collector: FlowCollector<Scanner.Update.Available>) {
        source.collect(FetchMapNotNullCollector(collector, this))
    }
}
