/*
 * Declares a binary writer: callers append typed values such as bytes, integers, byte arrays and
 * UUIDs in the order they should appear. The bytes are taken out through finish or toByteArray.
 * Every write, finish and close may throw IOException, while toByteArray declares none.
 */
package com.torvibex.lps.kmp.tlv

import java.io.IOException
import java.util.UUID

interface DataSink {
    @Throws(IOException::class)
    fun writeByte(value: Byte)

    @Throws(IOException::class)
    fun writeUByte(value: UByte)

    @Throws(IOException::class)
    fun writeShort(value: Short)

    @Throws(IOException::class)
    fun writeInt(value: Int)

    @Throws(IOException::class)
    fun writeLong(value: Long)

    @Throws(IOException::class)
    fun writeByteArray(value: ByteArray)

    @Throws(IOException::class)
    fun writeByteArrayWithLength(value: ByteArray)

    @Throws(IOException::class)
    fun writeUuid(value: UUID)

    @Throws(IOException::class)
    fun finish(): ByteArray

    @Throws(IOException::class)
    fun close()

    fun toByteArray(): ByteArray

    companion object {
        /** A sink writing into memory. */
        fun create(): DataSink = DefaultDataSink()
    }
}
