/*
 * Singleton BtError for a locker that cannot be accessed; one shared instance.
 */
package com.torvibex.lps.locker.error

object LockerNotAccessible : BtError("locker not accessible/visible")
