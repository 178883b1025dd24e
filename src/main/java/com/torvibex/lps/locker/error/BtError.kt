/*
 * Base RuntimeException for the locker's Bluetooth failures, carrying only a message.
 */
package com.torvibex.lps.locker.error

open class BtError(message: String) : RuntimeException(message)
