/*
 * Wraps a throwable so that a lazy log message yields the error object itself.
 */
package com.torvibex.lps.locker.access

class AnonymousSessionErrorMessage(private val error: Throwable) : () -> Any {
    override fun invoke(): Any = error
}
