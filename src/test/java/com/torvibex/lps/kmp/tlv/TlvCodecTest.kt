package com.torvibex.lps.kmp.tlv

import app.locker.message.Indication
import app.locker.message.LockerEvent.MessageType
import app.lps.util.LpsLockerUtils
import app.tlv.codec.message.CompartmentResult
import com.torvibex.lps.kmp.core.checksum.crc16
import com.torvibex.lps.kmp.tlv.v2.InitSessionRequest
import com.torvibex.lps.kmp.tlv.v2.Message
import com.torvibex.lps.kmp.tlv.v2.PingRequest
import com.torvibex.lps.kmp.tlv.v2.encodeMessage
import com.torvibex.lps.kmp.tlv.v2.encoderForCommand
import com.torvibex.lps.kmp.tlv.v2.readMessage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import java.nio.ByteBuffer
import java.util.UUID

/** The TLV codec the locker messages go through: the SDK's encoder/reader and the app's parser. */
class TlvCodecTest {

    private fun encode(message: Message): ByteArray = encodeMessage(message).let { it.toByteArray().also { _ -> it.close() } }

    @Test
    fun initSessionRequestEncodesWithLengthAndCrcAndReadsBack() {
        val lockerId = UUID.fromString("01234567-89ab-cdef-0123-456789abcdef")
        val message = encoderForCommand(TlvCommand.INIT_SESSION_REQUEST)(InitSessionRequest(lockerId))
        val bytes = encode(message)

        assertEquals(0x01, bytes[0].toInt())
        // declared length: every byte after command and length field
        assertEquals(bytes.size - 5, ByteBuffer.wrap(bytes, 1, 4).int)
        // metadata: 4-byte count of the 16-byte locker id, then the id
        assertArrayEquals(ByteBuffer.allocate(20).putInt(16).putLong(lockerId.mostSignificantBits)
            .putLong(lockerId.leastSignificantBits).array(), message.metadata)
        // CRC16 (0x1021, start 0) over everything but itself, last two bytes
        assertEquals(crc16(0, bytes.copyOf(bytes.size - 2)), ByteBuffer.wrap(bytes, bytes.size - 2, 2).short)
        assertEquals(0x31C3.toShort(), crc16(0, "123456789".toByteArray()))

        assertEquals(message, readMessage(DefaultDataSource(bytes)))
        // other requests carry the bare command
        assertEquals(Message(TlvCommand.PING_REQUEST_V2), encoderForCommand(TlvCommand.PING_REQUEST_V2)(PingRequest()))
    }

    @Test
    fun readMessageRejectsWrongLengthUnknownCommandAndTruncation() {
        val bytes = encode(Message(TlvCommand.INIT_SESSION_RESPONSE, payload = byteArrayOf(1, 2, 3)))
        assertThrows(IllegalStateException::class.java) { readMessage(DefaultDataSource(bytes + 0.toByte())) }
        bytes[0] = 0x03
        assertThrows(IllegalArgumentException::class.java) { readMessage(DefaultDataSource(bytes)) }
        bytes[0] = 0x02
        ByteBuffer.wrap(bytes, 1, 4).putInt(bytes.size - 5 - 2)
        assertThrows(java.io.EOFException::class.java) { readMessage(DefaultDataSource(bytes.copyOf(bytes.size - 2))) }
    }

    @Test
    fun lockerOpenedResponseParsesToOpenedAndFailedCompartments() {
        val metadata = DefaultDataSink().run {
            writeByteArrayWithLength(byteArrayOf(1, 2))
            writeByteArrayWithLength(byteArrayOf(7))
            finish()
        }
        val bytes = encode(Message(TlvCommand.OPENED_RESPONSE_V2, metadata = metadata))

        val parsed = LpsLockerUtils.parseMessage(bytes)
        assertEquals(MessageType.OPEN_COMPARTMENTS_OPENED_RESPONSE, LpsLockerUtils.toRequestType(parsed.command))
        assertEquals(CompartmentResult.OpenedCompartments(listOf<Short>(1, 2), listOf<Short>(7)), parsed.decode())

        val closed = LpsLockerUtils.parseMessage(encode(Message(TlvCommand.CLOSED_RESPONSE_V2)))
        assertEquals(MessageType.CLOSE_COMPARTMENTS_RESPONSE, LpsLockerUtils.toRequestType(closed.command))
        assertSame(CompartmentResult.Empty.INSTANCE, closed.decode())

        val wrongLength = bytes.copyOf()
        ByteBuffer.wrap(wrongLength, 1, 4).putInt(0)
        assertThrows(IllegalStateException::class.java) { LpsLockerUtils.parseMessage(wrongLength) }
    }

    @Test
    fun indicationsCarryCounterAndTimeoutStatuses() {
        val timeout = Indication.parse(byteArrayOf(0x01, 0x02, 0x04))
        assertEquals(258.toShort(), timeout.counter)
        assertSame(Indication.Status.TimeoutStatus, timeout.status)
        assertSame(Indication.Status.TimeoutChunkStatus, Indication.parse(byteArrayOf(0, 1, 0x05)).status)
        assertSame(Indication.Status.NoneStatus, Indication.parse(byteArrayOf(0, 1)).status)
        assertEquals(Indication.Status.UnknownStatus(0x0C), Indication.parse(byteArrayOf(0, 1, 0x0C)).status)
        assertThrows(IllegalArgumentException::class.java) { Indication.parse(byteArrayOf(0)) }
        assertThrows(IllegalArgumentException::class.java) { Indication.parse(byteArrayOf(0, 1, 2, 3)) }
    }
}
