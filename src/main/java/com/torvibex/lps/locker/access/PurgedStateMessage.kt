/*
 * Returns the fixed text "PURGED STATE" as a no-argument String function, usable wherever a () ->
 * String is expected.
 */
package com.torvibex.lps.locker.access

object PurgedStateMessage: Function0<String> {
    override fun invoke(): String {
        return "PURGED STATE"
    }
}
