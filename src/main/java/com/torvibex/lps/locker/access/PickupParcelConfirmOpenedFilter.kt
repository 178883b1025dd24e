/*
 * Predicate that accepts a TlvCommand only when it is an Opened command and rejects every other
 * kind.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.TlvCommand

internal object PickupParcelConfirmOpenedFilter : (TlvCommand) -> Boolean {

    override fun invoke(command: TlvCommand): Boolean = when (command) {
        is TlvCommand.Opened -> true
        else -> false
    }
}
