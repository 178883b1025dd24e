/*
 * Lazily builds a ping-failure log message from the captured throwable through i.k.
 */
package com.torvibex.lps.locker.access

import q0.w.b.i

class OnPingFailedLog(private val e: Throwable) : () -> Any {
    override fun invoke(): Any {
        return i.k("PING FAILED: ", e)
    }
}
