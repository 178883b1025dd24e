/*
 * Log text for a deposit, followed by the requested size.
 */
package com.torvibex.lps.locker.access

private class DepositLog(
  private val size: String
) : () -> String {
  override fun invoke(): String = "deposit $size"
}
