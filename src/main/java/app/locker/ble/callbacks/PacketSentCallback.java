/*
 * Logs each packet written to the locker during a multi-packet write: one structured WRITE event
 * with the bytes and packet index, and one debug line tagged with the request UUID showing the
 * chunk as hex.
 */
package app.locker.ble.callbacks;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import app.hex.HexUtils;
import g0.g.c.a.b.event.BleLogEvent;
import g0.g.c.a.b.event.BleLogEventLogger;

import com.torvibex.welrario.lps.locker.logging.CharacteristicLogEvent;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.WriteProgressCallback;

import org.slf4j.Logger;
import org.slf4j.Marker;

public final class PacketSentCallback
implements WriteProgressCallback {
    public final BleLockerManagerImpl this$0;
    public final BluetoothGattCharacteristic $characteristic;
    public final UUID $requestUuid;

    public PacketSentCallback(BleLockerManagerImpl bleLockerManagerImpl, BluetoothGattCharacteristic bluetoothGattCharacteristic, UUID uUID) {
        this.this$0 = bleLockerManagerImpl;
        this.$characteristic = bluetoothGattCharacteristic;
        this.$requestUuid = uUID;
    }

    @Override
    public final void onPacketSent(BluetoothDevice bluetoothDevice, byte[] bytes, int n) {
        BleLockerManagerImpl bleLockerManagerImpl = this.this$0;
        UUID uUID = this.$requestUuid;
        // A null packet is logged as an empty one, which gives an empty hex string.
        if (bytes == null) {
            bytes = new byte[0];
        }
        Logger logger = bleLockerManagerImpl.logger;
        BleLogEventLogger.logEvent(logger, new CharacteristicLogEvent(BleLogEvent.AccessType.WRITE, bytes, n));
        Logger debugLogger = bleLockerManagerImpl.logger;
        Marker marker = LockerLogMarkers.LOCKER_MARKER;
        StringBuilder stringBuilder = new StringBuilder().append(uUID).append(" - wrote chunk ");
        // hex representation of the chunk, two digits per byte
        StringBuilder hexBuilder = new StringBuilder();
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            byte b = bytes[i];
            char[] hexDigits = HexUtils.HEX_DIGITS;
            // Masking before the shift keeps sign extension of negative bytes from producing an
            // out-of-range index: byte 0xFF gives indices 15 and 15, byte 0x3A gives 3 and 10.
            hexBuilder.append(hexDigits[(b & 0xF0) >>> 4]);
            hexBuilder.append(hexDigits[b & 0xF]);
        }
        String hex = hexBuilder.toString();
        // n is the packet index reported by the write progress callback.
        debugLogger.debug(marker, stringBuilder.append(hex).append(" with index ").append(n).toString());
    }
}
