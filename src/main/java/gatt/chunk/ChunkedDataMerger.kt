/*
 * Accumulates successive read chunks into a DataStream for the Nordic BLE library and returns true
 * once the merge is complete. An index-0 chunk's one-byte command and four-byte size set the total
 * expected length, and later chunks are appended until it is reached. Identical repeats are
 * skipped, while empty chunks, implausible sizes or too many repeats end the merge early.
 */
package gatt.chunk

import app.locker.ble.callbacks.LockerLogMarkers
import g0.g.c.a.b.event.BleLogEvent
import g0.g.c.a.b.event.logEvent
import com.torvibex.welrario.lps.locker.logging.CharacteristicLogEvent
import no.nordicsemi.android.ble.data.DataMerger
import no.nordicsemi.android.ble.data.DataStream
import org.slf4j.LoggerFactory
import java.nio.ByteBuffer

/**
 * Merges read event data until the expected buffer size is reached.
 */
class ChunkedDataMerger : DataMerger {

    private val logger by lazy { LoggerFactory.getLogger(ChunkedDataMerger::class.java) }
    /**
     * Total bytes expected, header included; it is only set by an index-0 chunk longer than 5
     * bytes and otherwise keeps its value from earlier calls.
     */
    private var expectedSize = 0
    private var lastChunk: ByteArray? = null
    /**
     * Counts consecutive chunks equal to lastChunk; once it exceeds 5, merge returns true without
     * writing.
     */
    private var repeatCount = 0

    override fun merge(output: DataStream, chunk: ByteArray?, index: Int): Boolean {
        val data = chunk ?: ByteArray(0)
        logger.logEvent(CharacteristicLogEvent(BleLogEvent.AccessType.READ, data, index))
        logger.debug(LockerLogMarkers.LOCKER_MARKER, "received data packet of ${data.size} bytes with index $index")
        logger.debug(LockerLogMarkers.LOCKER_MARKER, "outputs size is ${output.size()}, expected size is $expectedSize")

        if (data.isNotEmpty() && repeatCount <= 5) {

            // extract the expected aka. plausible size of the data packet from the first data packet
            if (index == 0 && data.size > (Byte.SIZE_BYTES+4)) {
                val buf = ByteBuffer.wrap(data)
                val cmd = buf.get()
                // ByteBuffer reads big-endian by default, so bytes 1 to 4 form the size with the
                // most significant byte first.
                val size = buf.getInt()
                if (cmd !in 1..12) {
                    logger.debug(LockerLogMarkers.LOCKER_MARKER, "read unknown command")
                }
                if (size !in 1..1000) {
                    logger.debug(LockerLogMarkers.LOCKER_MARKER, "read unplausible payload size")
                    output.write(data, 0, data.size)
                    lastChunk = data
                    repeatCount = 0
                    return true
                }
                // fix size at the first chunk including the complete header
                expectedSize = size + (Byte.SIZE_BYTES+4)
                logger.debug(LockerLogMarkers.LOCKER_MARKER, "command $cmd with expected data size $expectedSize")
            }

            val offset = 0

            // A chunk identical to the previous one counts as a re-read and is not written; when
            // lastChunk is null, the chunk is written.
            if (!data.contentEquals(lastChunk)) {
                logger.debug(LockerLogMarkers.LOCKER_MARKER, "wrote new chunk to read buffer")
                output.write(data, offset, data.size - offset)
                lastChunk = data
                repeatCount = 0
            } else {
                logger.debug(LockerLogMarkers.LOCKER_MARKER, "read same chunk as in last round")
                repeatCount++
            }

            if (output.size() >= expectedSize) {
                return true
            }

        } else {
            // Empty or null chunks, and calls after the repeat limit, end the merge with whatever
            // output already holds.
            return true
        }
        return false
    }

}
