/*
 * Matches an overtime pickup response only when it is TlvCommand.Opened.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.TlvCommand

internal object PickupOvertimeFilter : (TlvCommand) -> Boolean {
    override fun invoke(command: TlvCommand) = command is TlvCommand.Opened
}
