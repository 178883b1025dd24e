/*
 * Lazy log supplier returning fixed text about an ignored expired-token initSession.
 */
package com.torvibex.lps.locker.access

object GetInitIgnoredLabel : () -> Any {
    override fun invoke(): Any {
        return "initSession with expired token ignored"
    }
}
