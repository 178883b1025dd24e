/*
 * Supplies the fixed tag under which open-locker-session events are logged.
 */
package com.torvibex.lps.locker.access

object AnonymousSessionLogTag : () -> String { override fun invoke(): String = "openLockerSession" }
