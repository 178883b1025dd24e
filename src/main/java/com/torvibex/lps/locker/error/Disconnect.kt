/*
 * Singleton BtError with the message "disconnect"; being an object, all users share one instance.
 */
package com.torvibex.lps.locker.error

object Disconnect : BtError("disconnect")
