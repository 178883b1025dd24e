package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.tlv.TlvCommand

/**
 * Class representing a generic TLV message containing:
 * - command, see [TlvCommand]
 * - payload
 * - initVector
 * - metadata, e.g. lockerId
 */
public data class Message(
    public val command: TlvCommand,
    public val payload: ByteArray = ByteArray(0),
    public val initVector: ByteArray = ByteArray(0),
    public val metadata: ByteArray = ByteArray(0),
    /** Checksum, currently not calculated */
    public val checksum: Short = computChecksum(),
) {
    public companion object {
        /**
         * Always returns 0, so any message built without an explicit checksum carries 0.
         */
        public fun computChecksum(): Short {
            return 0
        }
    }
    /** Packed size of the message class in bytes. Packed means sizes of each field on wire. */
    public val length: Int by lazy {
        // 14 bytes for the fixed-size fields
        payload.size + 14 + initVector.size + metadata.size
    }

    // checksum is not part of the comparison
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so a subclass instance never equals a Message.
        if (other == null || this::class != other::class) return false

        other as Message

        if (command != other.command) return false
        // Arrays are compared by content, not identity, so separately built messages with equal
        // bytes match.
        if (!payload.contentEquals(other.payload)) return false
        if (!initVector.contentEquals(other.initVector)) return false
        if (!metadata.contentEquals(other.metadata)) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals and leaves out checksum, so equal messages share a hash.
        var result = command.hashCode()
        result = 31 * result + payload.contentHashCode()
        result = 31 * result + initVector.contentHashCode()
        result = 31 * result + metadata.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Message{" +
            "payload=" + payload +
            ", initVector=" + initVector +
            ", metadata=" + metadata +
            '}'
    }
}
