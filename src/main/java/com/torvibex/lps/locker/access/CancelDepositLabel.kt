/*
 * Returns the constant label cancelDeposit each time it is invoked.
 */
package com.torvibex.lps.locker.access

private object CancelDepositLabel : () -> String {
  override fun invoke(): String = "cancelDeposit"
}
