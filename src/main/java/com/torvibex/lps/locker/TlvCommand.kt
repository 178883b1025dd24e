/*
 * Turns a received byte array into one TlvCommand value. wrap reads the first byte as the command
 * code. It then either returns a payload-free singleton, or hands the same ByteBuffer, now
 * positioned after that byte, to the matching companion read, which consumes the rest field by
 * field in a fixed order. Every length prefix goes through readLength, so a length that is
 * negative or larger than what is left stops parsing with BufferUnderflowException. Codes with no
 * case yield Unknown.
 */
package com.torvibex.lps.locker

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * The hex comments give the command byte that wrap maps to each variant. Payload-free variants are
 * singletons, so they compare by identity.
 */
sealed class TlvCommand {
    /**
     * Commands given in TLV format.
     */
    object InitSession : TlvCommand()                           // 0x01
    object InitSessionResponse : TlvCommand()                   // 0x02

    object OpenCompartments : TlvCommand()                      // 0x03
    data class Opened(                                          // 0x04
        val opened: List<Int>,                                  // -> Only contains successfully opened IDs
        val failed: List<Int>
    ) : TlvCommand() {
        companion object {
            /**
             * Reads a 4-byte int, two length-prefixed blocks passed to skip, one ignored int, then
             * two count-prefixed ID lists. The fields must be read in exactly this order because
             * each read advances the shared buffer position.
             */
            fun read(buffer: ByteBuffer): TlvCommand {
                val signKeyId = buffer.int

                // Each block length is checked by readLength before skip receives it.
                skip(buffer, readLength(buffer))
                skip(buffer, readLength(buffer))

                // Unused field
                buffer.int

                // A count of 0 gives an empty list. A count above the bytes left throws inside
                // readLength before getBytes is called.
                val openedCount = readLength(buffer)
                val opened = getBytes(buffer, openedCount).toList().map { it.toInt() }

                val failedCount = readLength(buffer)
                val failed = getBytes(buffer, failedCount).toList().map { it.toInt() }

                return Opened(opened, failed)
            }
        }
    }

    /**
     * Same layout as Opened up to the first list, but with no failed list after it.
     */
    data class AlreadyOpened(val opened: List<Int>) : TlvCommand() {   // 0x05
        companion object {
            fun read(buffer: ByteBuffer): TlvCommand {
                val signKeyId = buffer.int

                skip(buffer, readLength(buffer))
                skip(buffer, readLength(buffer))

                // Unused field
                buffer.int

                val openedCount = readLength(buffer)
                val opened = getBytes(buffer, openedCount).toList().map { it.toInt() }

                return AlreadyOpened(opened)
            }
        }
    }

    object OpenCompartmentsAutoIgnore : TlvCommand()            // 0x06

    data class CloseCompartments(val closed: List<Int>) : TlvCommand() {        // 0x07
        companion object {
            fun read(buffer: ByteBuffer): TlvCommand {
                val signKeyId = buffer.int

                skip(buffer, readLength(buffer))
                skip(buffer, readLength(buffer))

                // Unused field
                buffer.int

                val closedCount = readLength(buffer)
                val closed = getBytes(buffer, closedCount).toList().map { it.toInt() }

                return CloseCompartments(closed)
            }
        }
    }

    object Ping : TlvCommand()                                  // 0x08
    object CheckFirmwareVersion : TlvCommand()                  // 0x09
    data class FirmwareVersion(val version: List<Short>) : TlvCommand() {       // 0x0A
        companion object {
            /**
             * Unlike the list readers, two ints are ignored here. They are followed by four 2-byte
             * shorts read in big-endian order, the ByteBuffer default.
             */
            fun read(buffer: ByteBuffer): TlvCommand {
                val signKeyId = buffer.int

                skip(buffer, readLength(buffer))
                skip(buffer, readLength(buffer))

                // Unused fields
                buffer.int
                buffer.int

                val version = listOf(
                    buffer.short,
                    buffer.short,
                    buffer.short,
                    buffer.short
                )

                return FirmwareVersion(version)
            }
        }
    }

    object UpdateFirmware : TlvCommand()                        // 0x0B
    object UpdateFirmwareResponse : TlvCommand()
    object GetLogfile : TlvCommand()

    object GetLogfileResponse : TlvCommand()

    object CheckOpenCompartments : TlvCommand()                 // 0x11

    data class CheckOpenCompartmentsResponse(                   // 0x12
        val open: List<Int>
    ) : TlvCommand() {
        companion object {
            fun read(buffer: ByteBuffer): TlvCommand {
                val signKeyId = buffer.int

                skip(buffer, readLength(buffer))
                skip(buffer, readLength(buffer))

                // Unused field
                buffer.int

                val openCount = readLength(buffer)
                val opened = getBytes(buffer, openCount).toList().map { it.toInt() }

                return CheckOpenCompartmentsResponse(opened)
            }
        }
    }

    /**
     * This layout lacks the ignored int that the other list readers consume after the skipped
     * blocks, so the count follows the second skipped block directly.
     */
    data class NotifyCompartmentIds(val opened: List<Int>) : TlvCommand() { // 0x32
        companion object {
            fun read(buffer: ByteBuffer): TlvCommand {
                val signKeyId = buffer.int

                skip(buffer, readLength(buffer))
                skip(buffer, readLength(buffer))

                val openedCount = readLength(buffer)
                val opened = getBytes(buffer, openedCount).toList().map { it.toInt() }

                return NotifyCompartmentIds(opened)
            }
        }
    }

    /**
     * Holds the command code when wrap finds no matching case. No further bytes are read for it.
     */
    data class Unknown(val id: Int) : TlvCommand()

    companion object {
        /**
         * An empty array makes the first get throw BufferUnderflowException. For payload-free
         * codes, any bytes after the first are ignored.
         */
        fun wrap(data: ByteArray): TlvCommand {
            val buffer = ByteBuffer.wrap(data)

            // Byte.toUInt sign-extends, so a code byte 0x80 becomes 0xFFFFFF80u, matches no case,
            // and Unknown receives id -128.
            return when (val command = buffer.get().toUInt()) {
                0x01u -> InitSession
                0x02u -> InitSessionResponse
                0x03u -> OpenCompartments
                0x04u -> Opened.read(buffer)
                0x05u -> AlreadyOpened.read(buffer)
                0x06u -> OpenCompartmentsAutoIgnore

                0x07u -> CloseCompartments.read(buffer)
                0x08u -> Ping
                0x09u -> CheckFirmwareVersion

                0x0Au -> FirmwareVersion.read(buffer)
                0x0Bu -> UpdateFirmware
                0x0Cu -> UpdateFirmwareResponse

                0x0Fu -> GetLogfile
                0x10u -> GetLogfileResponse
                0x11u -> CheckOpenCompartments
                0x12u -> CheckOpenCompartmentsResponse.read(buffer)

                0x32u -> NotifyCompartmentIds.read(buffer)

                else -> Unknown(command.toInt())
            }
        }
    }
}

/**
 * Reads a 4-byte length and accepts it only if 0 <= length <= remaining bytes. For example, length
 * 5 with 3 bytes left, or length -1, throws BufferUnderflowException, so the returned length never
 * exceeds what remains in the buffer.
 */
private fun readLength(buffer: ByteBuffer): Int {
    val length = buffer.int
    if (length < 0 || length > buffer.remaining()) {
        throw BufferUnderflowException()
    }
    return length
}
