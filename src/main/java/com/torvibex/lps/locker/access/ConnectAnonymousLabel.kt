/*
 * Returns the constant label connectAnonymous each time it is invoked.
 */
package com.torvibex.lps.locker.access

private object ConnectAnonymousLabel : () -> String {
  override fun invoke(): String = "connectAnonymous"
}
