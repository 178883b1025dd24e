@file:JvmName("RequestKt")

package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.tlv.DataSink
import com.torvibex.lps.kmp.tlv.TlvCommand
import java.nio.ByteBuffer

/**
 * Encodes [InitSessionRequest] into [Message]
 * Payload is empty and lockerId is put into metadata field in the message.
 *
 * @param request request to encode
 * @return [Message] encoded message
 */
public fun encodeInitSessionRequest(request: InitSessionRequest): Message {
    val sink = DataSink.create()
    val uuid = request.lockerId
    // 16 bytes, big-endian by ByteBuffer default: most significant half first, then least
    // significant half.
    val lockerId = ByteBuffer.allocate(16)
        .putLong(uuid.mostSignificantBits)
        .putLong(uuid.leastSignificantBits)
        .array()
    // Metadata holds the length-prefixed UUID, not just the raw 16 bytes; payload stays empty.
    sink.writeByteArrayWithLength(lockerId)
    val metadata = sink.toByteArray()
    sink.close()
    return Message(
        command = TlvCommand.INIT_SESSION_REQUEST,
        metadata = metadata,
    )
}

/**
 * Encodes general [Request] into [Message]
 * Payload is empty, only command is set in Message class
 *
 * @param request request to encode
 * @return [Message] encoded message
 */
public fun encodeRequest(request: Request): Message = Message(request.command)
