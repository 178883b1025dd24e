/*
 * Lazy log supplier returning the fixed text logged when a ping starts.
 */
package com.torvibex.lps.locker.access

object OnPingLabel : () -> Any {
    override fun invoke(): Any {
        return "onPing"
    }
}
