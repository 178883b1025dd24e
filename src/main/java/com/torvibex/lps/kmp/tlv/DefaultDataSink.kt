/*
 * Collects primitive values, byte arrays and UUIDs into an in-memory packet builder and hands them
 * back as one byte array. Length-prefixed arrays and UUIDs are built from writeInt and writeLong,
 * so they use the same byte order as those writers. Call finish once, after the last write,
 * because it releases the builder.
 */
package com.torvibex.lps.kmp.tlv

import kotlinx.io.core.BytePacketBuilder
import kotlinx.io.core.readBytes
import kotlinx.io.core.writeUByte
import kotlinx.io.core.writeFully
import java.util.UUID

class DefaultDataSink : DataSink {
    /**
     * Every write appends here, so the output layout follows the order of the calls.
     */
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

    /** A four-byte count, then the bytes. */
    override fun writeByteArrayWithLength(value: ByteArray) {
        // The count is the array size in bytes. An empty array writes only the four count bytes,
        // all zero.
        writeInt(value.size)
        writeByteArray(value)
    }

    /** Sixteen bytes, the most significant half first. */
    override fun writeUuid(value: UUID) {
        writeLong(value.mostSignificantBits)
        writeLong(value.leastSignificantBits)
    }

    /** Everything written, then the builder is released. */
    override fun finish(): ByteArray = toByteArray().also { close() }

    /**
     * Reads the bytes out of the packet that builder.build() returns; finish relies on this copy
     * existing before the release.
     */
    override fun toByteArray(): ByteArray = builder.build().readBytes()

    /**
     * finish calls this right after toByteArray, so the bytes are taken before the builder is
     * released.
     */
    override fun close() = builder.release()
}
