/*
 * Log text for a last-mile connection, naming the locker handle's string form.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.scanner.LockerHandle

private class ConnectLastMileLog(
  private val handle: LockerHandle
) : () -> String {
  override fun invoke(): String = "connectLastMile $handle"
}
