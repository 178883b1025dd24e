/*
 * Returns the constant label PURGED DISCONNECT each time it is invoked.
 */
package com.torvibex.lps.locker.access

private object PurgedDisconnectLabel : () -> String {
  override fun invoke(): String = "PURGED DISCONNECT"
}
