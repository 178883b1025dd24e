/*
 * Formats an LpsCommand and TlvCommand pair, using the Pair's toString, under an expected-response
 * label.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand

internal class WaitForExpectedResponseLog(private val response: Pair<LpsCommand, TlvCommand>) : () -> Any {
    override fun invoke(): Any = "expected response: $response"
}
