/*
 * Returns the constant label confirmDeposit each time it is invoked.
 */
package com.torvibex.lps.locker.access

private object ConfirmDepositLabel : () -> String {
  override fun invoke(): String = "confirmDeposit"
}
