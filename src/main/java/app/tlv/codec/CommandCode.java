/*
 * Wraps a single command byte in an object and offers shared constants for the values 1 to 20,
 * plus NONE, which holds null. The class does not override equals or hashCode. Comparisons such as
 * the CODE_4 check in Message.decode therefore match only the same constant instance, not a new
 * object holding the same byte.
 */
package app.tlv.codec;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommandCode {

    /**
     * Holds null, so code reading NONE gets no object and must not dereference it.
     */
    public static final CommandCode NONE = null;
    public static final CommandCode CODE_1 = new CommandCode((byte) 0x01);
    public static final CommandCode CODE_2 = new CommandCode((byte) 0x02);
    public static final CommandCode CODE_3 = new CommandCode((byte) 0x03);
    public static final CommandCode CODE_4 = new CommandCode((byte) 0x04);
    public static final CommandCode CODE_5 = new CommandCode((byte) 0x05);
    public static final CommandCode CODE_6 = new CommandCode((byte) 0x06);
    public static final CommandCode CODE_8 = new CommandCode((byte) 0x08);
    public static final CommandCode CODE_9 = new CommandCode((byte) 0x09);
    public static final CommandCode CODE_10 = new CommandCode((byte) 0x0A);
    public static final CommandCode CODE_11 = new CommandCode((byte) 0x0B);
    public static final CommandCode CODE_12 = new CommandCode((byte) 0x0C);
    public static final CommandCode CODE_7 = new CommandCode((byte) 0x07);
    public static final CommandCode CODE_13 = new CommandCode((byte) 0x0D);
    public static final CommandCode CODE_14 = new CommandCode((byte) 0x0E);
    public static final CommandCode CODE_15 = new CommandCode((byte) 0x0F);
    public static final CommandCode CODE_16 = new CommandCode((byte) 0x10);
    public static final CommandCode CODE_17 = new CommandCode((byte) 0x11);
    public static final CommandCode CODE_18 = new CommandCode((byte) 0x12);
    public static final CommandCode CODE_19 = new CommandCode((byte) 0x13);
    public static final CommandCode CODE_20 = new CommandCode((byte) 0x14);

    /**
     * Stored as given with no range check, so any of the 256 byte values can be wrapped.
     */
    public final byte code;

    public CommandCode(byte rawCode) {
        this.code = rawCode;
    }

    /**
     * Stores the byte the same way as the one-argument constructor; the marker argument is not
     * used.
     */
    public CommandCode(byte rawCode, DefaultConstructorMarker marker) {
        this.code = rawCode;
    }
}
