/*
 * Wraps the v2 already-opened response, keeping payload, initVector and metadata and the packed
 * length from MessageLegacy.
 */
package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.tlv.TlvCommand

public class AlreadyOpenedResponse
/**
 * Private, so instances can only be created inside this class or its companion.
 */
private constructor(
    payload: ByteArray,
    initVector: ByteArray,
    metadata: ByteArray,
) : MessageLegacy(TlvCommand.ALREADY_OPENED_RESPONSE_V2, payload, initVector, metadata) {

    override fun toString(): String {
        return "AlreadyOpenedResponse{" +
            "payload=" + payload +
            ", initVector=" + initVector +
            ", metadata=" + metadata +
            '}'
    }

    public companion object
}
