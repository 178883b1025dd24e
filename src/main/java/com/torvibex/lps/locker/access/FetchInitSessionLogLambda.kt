/*
 * Lazily builds a log message for a fetchInitSessionResponse call, joining the locker and the
 * disconnect flag only when invoked.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.scanner.LockerHandle
import e0.c.b.a.a_2

class FetchInitSessionLogLambda(private val locker: LockerHandle, private val disconnectAfterInit: Boolean) : () -> Any {
    override fun invoke(): Any {
        return a_2.N("fetchInitSessionResponse ")
                .append(locker).append(" disconnect=")
                .append(disconnectAfterInit).toString()
    }
}
