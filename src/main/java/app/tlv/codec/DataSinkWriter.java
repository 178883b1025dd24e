/*
 * Collects values into an in-memory byte array, big-endian, through a DataOutputStream over a
 * ByteArrayOutputStream. Callers write fields in sequence and then take the bytes with toByteArray
 * or finish.
 */
package app.tlv.codec;

import com.torvibex.lps.kmp.tlv.DataSink;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class DataSinkWriter implements DataSink {

    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public final DataOutputStream dataOut = new DataOutputStream(buffer);

    @Override
    public void writeByte(byte value) throws IOException {
        dataOut.writeByte(value);
    }

    @Override
    public void writeShort(short value) throws IOException {
        dataOut.writeShort(value);
    }

    @Override
    public void writeInt(int value) throws IOException {
        dataOut.writeInt(value);
    }

    @Override
    public void writeLong(long value) throws IOException {
        dataOut.writeLong(value);
    }

    @Override
    public void writeUByte_7apg3OU(byte value) throws IOException {
        // Masking to 0..255 leaves the written byte unchanged, because writeByte keeps only the
        // low eight bits.
        dataOut.writeByte(value & 0xFF);
    }

    @Override
    public void writeByteArray(byte[] value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        for (byte current : value) {
            dataOut.writeByte(current);
        }
    }

    @Override
    public void writeByteArrayWithLength(byte[] value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        writeInt(value.length);
        writeByteArray(value);
    }

    @Override
    public void writeUuid(UUID uuid) throws IOException {
        Intrinsics.checkNotNullParameter(uuid, "value");
        writeLong(uuid.getMostSignificantBits());
        writeLong(uuid.getLeastSignificantBits());
    }

    @Override
    public byte[] finish() throws IOException {
        byte[] bytes = toByteArray();
        close();
        return bytes;
    }

    @Override
    public void close() throws IOException {
        buffer.close();
    }

    @Override
    public byte[] toByteArray() {
        return buffer.toByteArray();
    }
}
