/*
 * Base for the v2 response classes, holding command and the three byte fields that make up a
 * message's wire size.
 */
package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.tlv.TlvCommand

public abstract class MessageLegacy(
    internal val command: TlvCommand,
    internal val payload: ByteArray,
    internal val initVector: ByteArray,
    internal val metadata: ByteArray,
) {
    /**
     * Worked once on first read: payload 4, initVector 16 and metadata 0 bytes give 34.
     */
    public val length: Int by lazy {
        // 14 bytes for the fixed-size fields
        payload.size + 14 + initVector.size + metadata.size
    }
}
