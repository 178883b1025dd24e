/*
 * Supplies fixed message text saying an initSession with an expired token was ignored.
 */
package com.torvibex.lps.locker.access

object LastMileIgnoredTokenMessage : () -> String { override fun invoke(): String = "initSession with expired token ignored" }
