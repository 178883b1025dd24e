/*
 * Log text reporting an ignored closeSession failure, including the error's string form.
 */
package com.torvibex.lps.locker.access

private class CloseSessionFailureLog(
  private val error: Throwable
) : () -> String {
  override fun invoke() = "closeSession failed - ignored: $error"
}
