package com.torvibex.lps.kmp.tlv

import java.io.IOException
import java.util.UUID

/**
 * Read side of the binary encoding. Every read and close may throw IOException. available returns
 * a Long and is declared without it.
 */
public interface DataSource {
    @Throws(IOException::class)
    public fun readByte(): Byte

    @Throws(IOException::class)
    public fun readUByte(): UByte

    /**
     * Read a two-byte signed integer from this buffer.
     */
    @Throws(IOException::class)
    public fun readShort(): Short

    /**
     * Read a four-byte signed integer from this buffer.
     */
    @Throws(IOException::class)
    public fun readInt(): Int

    /**
     * Read an eight-byte signed integer from this buffer.
     */
    @Throws(IOException::class)
    public fun readLong(): Long

    @Throws(IOException::class)
    public fun readUuid(): UUID

    @Throws(IOException::class)
    public fun readByteArray(): ByteArray

    @Throws(IOException::class)
    public fun readUByteArray(): UByteArray

    @Throws(IOException::class)
    public fun readByteArray(size: Int): ByteArray

    @Throws(IOException::class)
    public fun readUByteArray(size: Int): UByteArray

    public fun available(): Long

    @Throws(IOException::class)
    public fun close()
}
