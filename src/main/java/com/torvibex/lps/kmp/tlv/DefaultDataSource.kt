/*
 * Reads values back from a region of a byte array in the layout DefaultDataSink writes, with
 * four-byte counts ahead of arrays and UUIDs as two longs. Every read takes bytes from the front
 * of one shared packet, so the calls must follow the writer's order. available tells how many
 * bytes are still unread, and close releases the packet.
 */
package com.torvibex.lps.kmp.tlv

import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.io.core.ByteReadPacket
import kotlinx.io.core.readBytes
import kotlinx.io.core.readUByte

class DefaultDataSource private constructor(
    private val dataPacket: ByteReadPacket
) : DataSource {

    /**
     * ByteBuffer.wrap shares src rather than copying it, and it throws IndexOutOfBoundsException
     * when offset or length reach past the array.
     */
    constructor(src: ByteArray, offset: Int = 0, length: Int = src.size) :
        this(ByteReadPacket(ByteBuffer.wrap(src, offset, length)) {})

    override fun available(): Long = dataPacket.remaining

    override fun readUByte(): UByte = dataPacket.readUByte()

    override fun readByte(): Byte = dataPacket.readByte()

    override fun readInt(): Int = dataPacket.readInt()

    /**
     * Reads size bytes one at a time. A size of 0 gives an empty array, and a negative size makes
     * the UByteArray constructor throw.
     */
    override fun readUByteArray(size: Int): UByteArray {
        val result = UByteArray(size)
        for (i in 0 until size) {
            result[i] = dataPacket.readUByte()
        }
        return result
    }

    override fun readByteArray(size: Int): ByteArray = dataPacket.readBytes(size)

    override fun readShort(): Short = dataPacket.readShort()

    /** A four-byte count, then that many bytes. */
    override fun readUByteArray(): UByteArray = readUByteArray(readInt())

    /**
     * Same count-prefixed layout as the unsigned variant above, read in one call.
     */
    override fun readByteArray(): ByteArray = readByteArray(readInt())

    /** Sixteen bytes, the most significant half first. */
    override fun readUuid(): UUID = UUID(readLong(), readLong())

    override fun readLong(): Long = dataPacket.readLong()

    override fun close() {
        dataPacket.release()
    }
}
