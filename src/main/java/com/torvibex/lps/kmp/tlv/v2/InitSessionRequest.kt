package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.tlv.TlvCommand
import java.util.UUID

/**
 * Initialize session request.
 *
 * @param lockerId UUID of locker
 */
public data class InitSessionRequest(
    val lockerId: UUID,
) : Request(TlvCommand.INIT_SESSION_REQUEST)
