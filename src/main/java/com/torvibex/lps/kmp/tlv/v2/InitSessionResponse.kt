/*
 * Wraps the init-session response, keeping payload, initVector and metadata and the packed length
 * from MessageLegacy.
 */
package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.tlv.TlvCommand

public class InitSessionResponse
/**
 * Private, so instances can only be created inside this class or its companion.
 */
private constructor(
    payload: ByteArray,
    initVector: ByteArray,
    metadata: ByteArray,
) : MessageLegacy(TlvCommand.INIT_SESSION_RESPONSE, payload, initVector, metadata) {

    override fun toString(): String {
        return "InitSessionResponse{" +
            "payload=" + payload +
            ", initVector=" + initVector +
            ", metadata=" + metadata +
            '}'
    }

    public companion object
}
