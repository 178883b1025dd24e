/*
 * Reads big-endian values back from a byte array in the order DataSinkWriter writes them, through
 * a DataInputStream over a ByteArrayInputStream. Array reads go through allocate, which checks the
 * requested length against the bytes left before it creates the array. A read past the end throws
 * EOFException from the stream.
 */
package app.tlv.codec;

import com.torvibex.lps.kmp.tlv.DataSource;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceReader implements DataSource {

    public final ByteArrayInputStream byteStream;
    public final DataInputStream dataStream;

    public DataSourceReader(byte[] input) {
        Intrinsics.checkNotNullParameter(input, "input");
        byteStream = new ByteArrayInputStream(input);
        dataStream = new DataInputStream(byteStream);
    }

    @Override
    public byte readByte() throws IOException {
        return dataStream.readByte();
    }

    @Override
    public short readShort() throws IOException {
        return dataStream.readShort();
    }

    @Override
    public int readInt() throws IOException {
        return dataStream.readInt();
    }

    @Override
    public long readLong() throws IOException {
        return dataStream.readLong();
    }

    @Override
    public byte readUByte_w2LRezQ() throws IOException {
        // Returns the 0..255 value as a byte, so the bit pattern is the same as readByte gives.
        return (byte) dataStream.readUnsignedByte();
    }

    @Override
    public byte[] readUByteArray_NTtOWj4(int count) throws IOException {
        byte[] bytes = allocate(count);

        for(int i = 0; i < count; i++) {
            int current =  dataStream.readUnsignedByte();
            bytes[i] = (byte)current;
        }

        return bytes;
    }

    @Override
    public byte[] readUByteArray_TcUX1vc() throws IOException {
        // Both length-prefixed reads first take a four-byte count, as writeByteArrayWithLength
        // writes it, and then read that many bytes.
        return readUByteArray_NTtOWj4(readInt());
    }

    @Override
    public byte[] readByteArray() throws IOException {
        return readByteArray(readInt());
    }

    @Override
    public UUID readUuid() throws IOException {
        long mostSignificantBits = readLong();
        long leastSignificantBits = readLong();
        return new UUID(mostSignificantBits, leastSignificantBits);
    }

    @Override
    public byte[] readByteArray(int count) throws IOException {

        byte[] array = allocate(count);

        for (int i = 0; i < count; i++) {
            array[i] = dataStream.readByte();
        }

        return array;
    }

    @Override
    public long available() {
        return byteStream.available();
    }

    private byte[] allocate(int count) throws IOException {
        // Rejects bad counts before allocating, so a corrupt length prefix cannot request a huge
        // array. Example: with 3 bytes left, count 5 throws EOFException, count -1 throws
        // IOException and count 0 returns an empty array.
        if (count < 0) {
            throw new IOException("Negative array length: " + count);
        }
        if (count > byteStream.available()) {
            throw new EOFException("Array length " + count + " exceeds remaining " + byteStream.available() + " bytes");
        }
        return new byte[count];
    }

    @Override
    public void close() throws IOException {
        byteStream.close();
    }
}
