/*
 * Holds one message as a command code plus payload, init vector and metadata byte arrays, with a
 * size computed on first use. decode turns the metadata into a CompartmentResult. For CODE_4 it
 * reads two byte arrays and widens each byte to an unsigned compartment number; for any other
 * command it returns Empty. Equality and hashing compare the array contents.
 */
package app.tlv.codec.message;

import app.tlv.codec.CommandCode;
import com.torvibex.lps.kmp.tlv.DefaultDataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Message {
    public final CommandCode command;
    public final byte[] payload;
    public final byte[] initVector;
    public final byte[] metadata;
    /**
     * The size is computed once, on first access. The arrays are held without copying, so later
     * edits to them do not change the cached size.
     */
    public final Lazy<Integer> lazySize;

    public Message(CommandCode command, byte[] payload, byte[] initVector, byte[] metadata, short keyOffset) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(initVector, "initVector");
        Intrinsics.checkNotNullParameter(metadata, "metadata");

        this.command = command;
        this.payload = payload;
        this.initVector = initVector;
        this.metadata = metadata;

        this.lazySize = LazyKt.lazy(
                new Function0<Integer>() {
                    @Override
                    public Integer invoke() {
                        // Adds a fixed 14 to the three lengths. Example: payload 10, init vector
                        // 16 and metadata 4 give 44.
                        return payload.length + 14 + initVector.length + metadata.length;
                    }
                });
    }

    public CompartmentResult decode() {
        try {
            CompartmentResult result;

            // CommandCode does not override equals, so only the shared CODE_4 constant selects
            // this branch. A new CommandCode holding 0x04 gets Empty.
            if (Intrinsics.areEqual(command, CommandCode.CODE_4)) {
                // metadata holds two length-prefixed lists: opened and failed compartment numbers
                com.torvibex.lps.kmp.tlv.DataSource reader = new DefaultDataSource(metadata, 0, metadata.length);

                byte[] openBytes = reader.readByteArray();
                ArrayList<Short> openCompartments = new ArrayList<>(openBytes.length);
                for (byte value : openBytes) {
                    // Each byte is read as unsigned, so 0x80 to 0xFF stay positive.
                    // Example: 0xC8 gives 200.
                    openCompartments.add((short) (value & 0xFF));
                }

                // Read right after the open list, so the two arrays must appear in metadata in
                // that order.
                byte[] failedBytes = reader.readByteArray();
                ArrayList<Short> failedCompartments = new ArrayList<>(failedBytes.length);
                for (byte value : failedBytes) {
                    failedCompartments.add((short) (value & 0xFF));
                }

                reader.close();
                result = new CompartmentResult.OpenedCompartments(openCompartments, failedCompartments);
            } else {
                result = CompartmentResult.Empty.INSTANCE;
            }

            return result;

        } catch (IOException ex) {
            // Passes the original IOException to the caller even though decode declares none.
            // Writing throw here lets the compiler treat this line as the end of the method.
            throw sneakyThrow(ex);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !Objects.equals(Message.class, other.getClass())) return false;

        final Message that = (Message) other;

        return Intrinsics.areEqual(command, that.command) &&
                Arrays.equals(payload, that.payload) &&
                Arrays.equals(initVector, that.initVector) &&
                Arrays.equals(metadata, that.metadata);
    }

    @Override
    public int hashCode() {

        // The command adds its identity hash, which matches equals comparing commands by identity.
        int result = command.hashCode();

        result = 31 * result + Arrays.hashCode(payload);
        result = 31 * result + Arrays.hashCode(initVector);
        result = 31 * result + Arrays.hashCode(metadata);

        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("Message{")
                .append("payload=").append(payload)
                .append(", initVector=").append(initVector)
                .append(", metadata=").append(metadata)
                .append('}')
                .toString();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the exception leaves as it
        // was thrown. The method never returns normally.
        throw (T) thrown;
    }
}
