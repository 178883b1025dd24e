/*
 * Lazy log supplier returning the fixed text for opening a locker session.
 */
package com.torvibex.lps.locker.access

object GetInitOpenLabel : () -> Any {
    override fun invoke(): Any {
        return "openLockerSession"
    }
}
