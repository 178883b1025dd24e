/*
 * Accepts a TlvCommand only when it is a CloseCompartments instance, rejecting every other
 * command.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.TlvCommand

object CloseCompartmentsFilter : (TlvCommand) -> Boolean {
    override fun invoke(command: TlvCommand) =
        command is TlvCommand.CloseCompartments
}
