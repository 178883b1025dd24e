package com.torvibex.lps.kmp.tlv

import kotlinx.io.core.BytePacketBuilder
import kotlinx.io.core.readBytes
import kotlinx.io.core.writeUByte

/**
 * Multi-byte values are written big-endian, so writeInt(1) appends 00 00 00 01.
 */
class DefaultDataSink : DataSink {
    private val builder = BytePacketBuilder()

    override fun writeByte(value: Byte) {
        builder.writeByte(value)
    }

    override fun writeUByte(value: UByte) {
        builder.writeUByte(value)
    }

    override fun writeInt(value: Int) {
        builder.writeInt(value)
    }

    override fun writeLong(value: Long) {
        builder.writeLong(value)
    }

    override fun writeShort(value: Short) {
        builder.writeShort(value)
    }

    override fun writeByteArray(value: ByteArray) {
        builder.writeFully(value)
    }

    override fun toByteArray(): ByteArray = builder.build().readBytes()

    /**
     * Frees the builder's buffers, so call toByteArray before closing.
     */
    override fun close() = builder.release()
}
