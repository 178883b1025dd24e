/*
 * Predicate that accepts a locker command only when it is TlvCommand.Opened.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.TlvCommand

private object CancelDepositIsOpened : (TlvCommand) -> Boolean {
  override fun invoke(command: TlvCommand): Boolean = command is TlvCommand.Opened
}
