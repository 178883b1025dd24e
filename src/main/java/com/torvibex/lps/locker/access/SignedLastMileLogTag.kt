/*
 * Supplies the fixed tag under which open-locker-session events are logged.
 */
package com.torvibex.lps.locker.access

object SignedLastMileLogTag : () -> String { override fun invoke(): String = "openLockerSession" }
