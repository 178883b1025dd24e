/*
 * Predicate that is true only for a TlvCommand.Opened command.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.TlvCommand

private object DepositIsOpened : (TlvCommand) -> Boolean {
  override fun invoke(command: TlvCommand): Boolean = command is TlvCommand.Opened
}
