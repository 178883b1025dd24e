/*
 * Stand-in for a parcel locker's Bluetooth side, a device that can't be had here: the GATT service
 * and characteristic it advertises, and the answers it gives to the TLV messages the app writes,
 * from the compartments it holds. Messages are read with the app's parser
 * (LpsLockerUtils.parseMessage) and written with the locker codec (com.torvibex.lps.kmp); a
 * finished answer is announced with a two-byte indication (a counter) and handed out on the next
 * read, an error with a three-byte indication (counter and status). A host (the test's Bluetooth
 * glue) passes written packets in, reads out, and delivers the indications the locker raises.
 *
 * The session: INIT_SESSION_REQUEST (0x01) is answered by INIT_SESSION_RESPONSE (0x02) carrying a
 * fresh session key. The server's commands carry that key as payload: PING_REQUEST_V2 (0x08) is
 * echoed, OPEN_REQUEST (0x03) names compartments in its metadata (one length-prefixed byte list)
 * and is answered by OPENED_RESPONSE_V2 (0x04) with the opened and the failed ones. Closing a
 * door sends CLOSED_RESPONSE_V2 (0x07) with the closed compartment.
 */
package device.locker;

import app.lps.util.LpsLockerUtils;
import app.tlv.codec.message.Message;
import com.torvibex.lps.kmp.core.checksum.ChecksumKt;
import com.torvibex.lps.kmp.tlv.DefaultDataSink;
import com.torvibex.lps.kmp.tlv.TlvCommand;
import com.torvibex.lps.kmp.tlv.v2.MessageKt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ParcelLocker {

    /** Indication status codes (app.locker.message.Indication.Status). */
    public static final byte INVALID_CRC = 0x02;
    public static final byte NO_SESSION_ACTIVE = 0x03;
    public static final byte COMPARTMENT_UNKNOWN = 0x06;
    public static final byte MESSAGE_NOT_UNDERSTOOD = 0x0B;

    /** Where the locker's indications go. */
    public interface Radio {
        void indicate(byte[] value);
    }

    public final String address;
    public final String name;
    /** Advertised and offered service: 601e7028-0565-… as the app's scan filter asks. */
    public final UUID serviceUuid;
    public final UUID characteristicUuid = UUID.fromString("601e7028-0565-0001-0000-000000000001");
    /** Firmware as advertised in manufacturer data 0x59 (bytes 1..4). */
    public final byte[] manufacturerData = {1, 2, 4, 0, 7};

    private final Map<Integer, Boolean> open = new LinkedHashMap<>();
    private final List<Integer> blocked = new ArrayList<>();
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private final SecureRandom random = new SecureRandom();
    private byte[] sessionKey;
    private byte[] answer = new byte[0];
    private short counter;
    private Radio radio = value -> { };

    public ParcelLocker(String address, UUID serviceUuid, String name) {
        this.address = address;
        this.serviceUuid = serviceUuid;
        this.name = name;
    }

    public void attach(Radio radio) {
        this.radio = radio;
    }

    public synchronized void addCompartment(int number) {
        open.put(number, false);
    }

    /** A compartment whose lock does not move: opening it fails. */
    public synchronized void block(int number) {
        blocked.add(number);
    }

    public synchronized boolean isOpen(int number) {
        return Boolean.TRUE.equals(open.get(number));
    }

    /** The connection ended: the session is gone. */
    public synchronized void disconnected() {
        sessionKey = null;
        incoming.reset();
    }

    /** A packet written to the characteristic; a whole message is answered. */
    public void write(byte[] packet) {
        byte[] message;
        synchronized (this) {
            incoming.write(packet, 0, packet.length);
            byte[] bytes = incoming.toByteArray();
            if (bytes.length < 5 || bytes.length < 5 + ByteBuffer.wrap(bytes, 1, 4).getInt()) {
                return;
            }
            incoming.reset();
            message = bytes;
        }
        handle(message);
    }

    /** What a read of the characteristic returns: the last answer. */
    public synchronized byte[] read() {
        return answer.clone();
    }

    /** The user shuts the door of an open compartment. */
    public void closeCompartment(int number) {
        synchronized (this) {
            if (!isOpen(number)) {
                return;
            }
            open.put(number, false);
        }
        answer(TlvCommand.getCLOSED_RESPONSE_V2(), new byte[0], lists(List.of(number)));
    }

    private void handle(byte[] bytes) {
        short crc = ByteBuffer.wrap(bytes, bytes.length - 2, 2).getShort();
        if (crc != ChecksumKt.crc16((short) 0, Arrays.copyOf(bytes, bytes.length - 2))) {
            status(INVALID_CRC);
            return;
        }
        Message message;
        try {
            message = LpsLockerUtils.INSTANCE.parseMessage(bytes);
        } catch (RuntimeException e) {
            status(MESSAGE_NOT_UNDERSTOOD);
            return;
        }
        int code = message.command.code;
        if (code == 0x01) {
            synchronized (this) {
                sessionKey = new byte[16];
                random.nextBytes(sessionKey);
            }
            answer(TlvCommand.getINIT_SESSION_RESPONSE(), sessionKey, new byte[0]);
            return;
        }
        synchronized (this) {
            if (sessionKey == null || !Arrays.equals(sessionKey, message.payload)) {
                status(NO_SESSION_ACTIVE);
                return;
            }
        }
        if (code == 0x08) {
            answer(TlvCommand.getPING_REQUEST_V2(), message.payload, new byte[0]);
        } else if (code == 0x03) {
            List<Integer> opened = new ArrayList<>();
            List<Integer> failed = new ArrayList<>();
            synchronized (this) {
                for (byte raw : read(message.metadata)) {
                    int b = raw & 0xFF;
                    if (!open.containsKey(b)) {
                        status(COMPARTMENT_UNKNOWN);
                        return;
                    }
                    if (blocked.contains(b)) {
                        failed.add(b);
                    } else {
                        open.put(b, true);
                        opened.add(b);
                    }
                }
            }
            answer(TlvCommand.getOPENED_RESPONSE_V2(), message.payload, lists(opened, failed));
        } else {
            status(MESSAGE_NOT_UNDERSTOOD);
        }
    }

    private void answer(TlvCommand command, byte[] payload, byte[] metadata) {
        synchronized (this) {
            answer = encode(command, payload, metadata);
        }
        radio.indicate(ByteBuffer.allocate(2).putShort(counter++).array());
    }

    private void status(byte status) {
        radio.indicate(ByteBuffer.allocate(3).putShort(counter++).put(status).array());
    }

    /** A whole message: command, length, payload, init vector, metadata and CRC. */
    public static byte[] encode(TlvCommand command, byte[] payload, byte[] metadata) {
        DefaultDataSink sink = new DefaultDataSink();
        MessageKt.encodeMessage(new com.torvibex.lps.kmp.tlv.v2.Message(command, payload, new byte[0], metadata, (short) 0), sink);
        byte[] bytes = sink.toByteArray();
        sink.close();
        return bytes;
    }

    /** Length-prefixed byte lists of compartment numbers, one after another. */
    @SafeVarargs
    public static byte[] lists(List<Integer>... lists) {
        DefaultDataSink sink = new DefaultDataSink();
        for (List<Integer> list : lists) {
            byte[] bytes = new byte[list.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = list.get(i).byteValue();
            }
            sink.writeByteArrayWithLength(bytes);
        }
        byte[] bytes = sink.toByteArray();
        sink.close();
        return bytes;
    }

    /** The first length-prefixed byte list. */
    public static byte[] read(byte[] lists) {
        ByteBuffer buffer = ByteBuffer.wrap(lists);
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        return bytes;
    }
}
