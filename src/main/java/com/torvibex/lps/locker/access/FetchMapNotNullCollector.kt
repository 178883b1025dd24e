package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.scanner.Scanner
import kotlinx.coroutines.flow.FlowCollector

class FetchMapNotNullCollector(private val collector: FlowCollector<Scanner.Update.Available>, val res: FetchMapNotNullFlow) : FlowCollector<Scanner.Update> {
    override suspend fun emit(value: Scanner.Update) {
        val notNullValue: Scanner.Update.Available? = value as? Scanner.Update.Available // updates that are not Available are skipped
        // Returning without emitting leaves downstream waiting for the next update instead of
        // ending the flow.
        if (null == notNullValue) return

        collector.emit(notNullValue) // continue the execution to the downstream
    }
}
