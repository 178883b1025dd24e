/*
 * Lazy log supplier returning fixed text for a ping that finds an expired session.
 */
package com.torvibex.lps.locker.access

object OnPingExpiredLabel : () -> Any {
    override fun invoke(): Any {
        return "ping with expired session -> disconnecting"
    }
}
