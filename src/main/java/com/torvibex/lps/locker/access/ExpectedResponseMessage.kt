package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand
import kotlin.Pair

/**
 * thunk to return "message"... this is just so that message is not calculated unless needed
 */
internal class ExpectedResponseMessage(val response: Pair<LpsCommand, TlvCommand>): Function0<String> {
    override fun invoke(): String {
        // Pair.toString renders as "(first, second)", e.g. "expected response: (cmd, tlv)".
        return "expected response: $response"
    }
}
