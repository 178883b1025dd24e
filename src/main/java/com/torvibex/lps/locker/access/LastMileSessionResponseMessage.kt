/*
 * Builds a lazy log line for the API command and TLV command pair returned when a last-mile
 * session is opened.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand

class LastMileSessionResponseMessage(private val response: Pair<LpsCommand, TlvCommand>) : () -> String {
    override fun invoke(): String = "openLockerSession response: $response"
}
