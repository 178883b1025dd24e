/*
 * Filters raw upstream values for AvailableUpdateFlow, passing only Scanner.Update.Available on to
 * the downstream collector and silently dropping any other update.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.scanner.Scanner
import kotlinx.coroutines.flow.FlowCollector

internal class AvailableUpdateCollector(private val outerCollector: FlowCollector<Scanner.Update.Available>,
                                        private val outer: AvailableUpdateFlow) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // This cast throws ClassCastException if the upstream emits null or anything other than a
        // Scanner.Update.
        val update = value as Scanner.Update
        val outcome: Scanner.Update.Available? = update as? Scanner.Update.Available
        if (outcome == null) return
        return outerCollector.emit(outcome)
    }
}
