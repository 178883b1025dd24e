/*
 * Shared singleton log message whose text is always the fixed word stop.
 */
package com.torvibex.lps.locker.access

internal object StopLogMessage : () -> Any {
    override fun invoke(): Any = "stop"
}
