/*
 * Supplies the fixed PURGED DISCONNECT text, produced only when invoked.
 */
package com.torvibex.lps.locker.access

internal object PurgedDisconnectMessage : () -> Any? {
    override fun invoke(): Any? = "PURGED DISCONNECT"
}
