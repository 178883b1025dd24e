@file:JvmName("MessageKt")

package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.core.checksum.crc16
import com.torvibex.lps.kmp.tlv.DataSink
import com.torvibex.lps.kmp.tlv.DataSource
import com.torvibex.lps.kmp.tlv.TlvCommand
import java.io.EOFException

/**
 * Encodes a [Message] into a byte array:
 * - Command
 * - Length of whole message
 * - Payload with its length
 * - initVector with its length
 * - metadata with its length
 * - CRC16 checksum of the bytes above
 *
 * @param message Message to be encoded
 * @param dataSink DataSink into which message is encoded
 */
public fun encodeMessage(
    message: Message,
    dataSink: DataSink = DataSink.create(),
): DataSink = dataSink.apply {
    // The body goes into its own sink first so its exact bytes are known before the CRC is
    // computed.
    val payloadSink = DataSink.create().apply {
        writeUByte(message.command.id)
        writeInt(message.length)
        writeByteArrayWithLength(message.payload)
        writeByteArrayWithLength(message.initVector)
        writeByteArrayWithLength(message.metadata)
    }

    val bytes = payloadSink.toByteArray()
    payloadSink.close()

    dataSink.writeByteArray(bytes)
    // CRC16 starts from 0 and covers command, length and the three length-prefixed fields, never
    // itself.
    dataSink.writeShort(crc16(0, bytes))
}

/**
 * Reads [Message] from [DataSource]
 * @param source [DataSource] where message should be read from.
 * @return [Message] class
 */
@Throws(EOFException::class)
public fun readMessage(source: DataSource): Message = source.run {
    val command = TlvCommand.create(readUByte())
    val messageSize = readInt()

    // Taken after command and length are read, so the declared size must equal every remaining
    // byte, or check throws IllegalStateException.
    val actualSize = source.available()
    check(actualSize == messageSize.toLong()) { "Expected message length was $messageSize but actual message has length $actualSize" }
    val payload = readByteArray()
    val initVector = readByteArray()
    val metadata = readByteArray()
    val checksum = readShort() // TODO: crc16?

    // The source is closed here, so it cannot be read again for a following message.
    source.close()

    Message(
        command,
        payload,
        initVector,
        metadata,
        checksum,
    )
}
