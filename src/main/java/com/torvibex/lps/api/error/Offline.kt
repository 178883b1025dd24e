/*
 * Singleton IllegalStateException without a message, so every throw site shares one object.
 */
package com.torvibex.lps.api.error

object Offline : IllegalStateException()
