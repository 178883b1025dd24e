/*
 * Decodes a two- or three-byte indication frame into a counter and a status, and holds the result
 * as a value. parse checks the length and reads a big-endian 16-bit counter. It then maps the
 * optional third byte through a fixed table onto Status singletons, and UnknownStatus takes any
 * other byte. The input bytes are kept in raw, and equality and hashing combine raw, counter and
 * status.
 */
package app.locker.message

import app.bytes.CopiedBytes
import java.nio.ByteBuffer
import java.nio.ByteOrder

class Indication(
    val raw: CopiedBytes,
    val counter: Short,
    val status: Status,
) {
    /**
     * Each known status is a singleton compared by identity, so the when branches below match with
     * ==. Only UnknownStatus is built per value, and it overrides equals and hashCode so two
     * instances with the same byte compare equal.
     */
    sealed class Status(open val code: Byte) {
        object NoneStatus : Status(0x00)
        object GeneralErrorStatus : Status(0x01)
        object InvalidCrcStatus : Status(0x02)
        object NoSessionActiveStatus : Status(0x03)
        object TimeoutStatus : Status(0x04)
        object TimeoutChunkStatus : Status(0x05)
        object CompartmentUnknownStatus : Status(0x06)
        object InvalidFirmwareStatus : Status(0x07)
        object LogfileNotFoundStatus : Status(0x08)
        object EncryptionFailedStatus : Status(0x09)
        object EntropyFailedStatus : Status(0x0A)
        object MessageNotUnderstoodStatus : Status(0x0B)
        /**
         * Holds any byte outside 0x00..0x0B. Because Byte is signed, a wire byte 0xFF arrives here
         * as code -1 and prints as UNKNOWN_ERROR(value=-1).
         */
        class UnknownStatus(override val code: Byte) : Status(code) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UnknownStatus) return false
                return code == other.code
            }

            override fun hashCode(): Int {
                return code.toInt()
            }

            override fun toString(): String {
                return "UNKNOWN_ERROR(value=$code)"
            }
        }

        /**
         * Renders each singleton status by name with its numeric code, while UnknownStatus renders
         * through its own override.
         */
        override fun toString(): String {
            return when (this) {
                NoneStatus -> "NONE($code)"
                GeneralErrorStatus -> "GENERAL_ERROR($code)"
                InvalidCrcStatus -> "INVALID_CRC($code)"
                NoSessionActiveStatus -> "NO_SESSION_ACTIVE($code)"
                TimeoutStatus -> "TIMEOUT($code)"
                TimeoutChunkStatus -> "TIMEOUT_CHUNK($code)"
                CompartmentUnknownStatus -> "COMPARTMENT_UNKNOWN($code)"
                InvalidFirmwareStatus -> "INVALID_FIRMWARE($code)"
                LogfileNotFoundStatus -> "LOGFILE_NOT_FOUND($code)"
                EncryptionFailedStatus -> "ENCRYPTION_FAILED($code)"
                EntropyFailedStatus -> "ENTROPY_FAILED($code)"
                MessageNotUnderstoodStatus -> "MESSAGE_NOT_UNDERSTOOD($code)"
                is UnknownStatus -> "UNKOWN_ERROR($code)"
            }
        }
    }

    override fun toString(): String {
        return "Indication(counter=$counter, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Indication) return false

        if (raw != other.raw) return false
        if (counter != other.counter) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = raw.hashCode()
        // counter is a Short that is sign-extended when added to the Int, so a counter of -1 adds
        // -1, not 65535.
        result = 31 * result + counter
        result = 31 * result + status.hashCode()
        return result
    }

    companion object {
        fun parse(data: ByteArray): Indication {
            // Any other length, including empty input, throws IllegalArgumentException with no
            // message.
            if (data.size !in 2..3) throw IllegalArgumentException()

            val byteBuffer = ByteBuffer.wrap(data).asReadOnlyBuffer()
            byteBuffer.order(ByteOrder.BIG_ENDIAN)

            // Reads the first two bytes as a signed big-endian Short: 0x01 0x00 gives 256, and
            // 0xFF 0xFF gives -1.
            val counter: Short = byteBuffer.short
            // The status byte is optional; a two-byte indication means no status
            val status = if (data.size == 3) {
                val code = byteBuffer.get()
                // Matches on the sign-extended Int value of the byte, so a third byte 0x02 yields
                // InvalidCrcStatus.
                when (code.toInt()) {
                    0x00 -> Status.NoneStatus
                    0x01 -> Status.GeneralErrorStatus
                    0x02 -> Status.InvalidCrcStatus
                    0x03 -> Status.NoSessionActiveStatus
                    0x04 -> Status.TimeoutStatus
                    0x05 -> Status.TimeoutChunkStatus
                    0x06 -> Status.CompartmentUnknownStatus
                    0x07 -> Status.InvalidFirmwareStatus
                    0x08 -> Status.LogfileNotFoundStatus
                    0x09 -> Status.EncryptionFailedStatus
                    0x0A -> Status.EntropyFailedStatus
                    0x0B -> Status.MessageNotUnderstoodStatus
                    else -> Status.UnknownStatus(code)
                }
            } else {
                Status.NoneStatus
            }

            // raw keeps the whole input, counter bytes included, alongside the decoded fields.
            return Indication(CopiedBytes(data), counter, status)
        }
    }
}
