package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.TlvCommand

/**
 * Accepts only TlvCommand.Opened commands, the same test PickupParcelConfirmOpenedFilter applies.
 */
internal object PickupParcelOpenedFilter : (TlvCommand) -> Boolean {

    override fun invoke(command: TlvCommand): Boolean = when (command) {
        is TlvCommand.Opened -> true
        else -> false
    }
}
