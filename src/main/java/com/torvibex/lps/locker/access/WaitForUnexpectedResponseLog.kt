/*
 * Same pair formatting as the expected-response log, but labelled as an unexpected response
 * instead.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand

internal class WaitForUnexpectedResponseLog(private val response: Pair<LpsCommand, TlvCommand>) : () -> Any {
    override fun invoke(): Any = "unexpected response: $response"
}
