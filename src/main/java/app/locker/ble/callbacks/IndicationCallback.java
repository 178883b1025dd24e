/*
 * Handles indications from the locker: each one is logged and published as an INDICATION event
 * under a fresh UUID, and a two-byte indication may start a chunked read of the locker
 * characteristic. The read shares the servicesDiscovered flag on the GATT callback with
 * ReadFailedCallback and ReadSuccessCallback, which clear it when the read ends, so only one such
 * read is queued from here at a time.
 */
package app.locker.ble.callbacks;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import app.bytes.CopiedBytes;
import g0.g.c.a.b.event.BleLogEvent;
import g0.g.c.a.b.event.BleLogEventLogger;
import gatt.chunk.ChunkedDataMerger;
import app.locker.message.Indication;
import app.locker.message.LockerEvent.DataReceived;
import app.locker.message.LockerEvent.MessageType;
import app.locker.scanner.LockerScanResult;
import app.lps.util.LpsLockerUtils;

import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle;
import com.torvibex.welrario.lps.locker.logging.IndicationLogEvent;
import com.torvibex.welrario.lps.locker.repository.ScanResultRepository;

import java.util.UUID;

import kotlinx.coroutines.flow.MutableSharedFlow;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

import no.nordicsemi.android.ble.ReadRequest;

import org.slf4j.Logger;

public final class IndicationCallback
implements DataReceivedCallback {
    public final BleLockerManagerImpl this$0;
    public final BluetoothGattCharacteristic $characteristic;
    public final BleLockerManagerImpl.GattCallback this$1;

    public IndicationCallback(BleLockerManagerImpl bleLockerManagerImpl, BluetoothGattCharacteristic bluetoothGattCharacteristic, BleLockerManagerImpl.GattCallback gattCallback) {
        this.this$0 = bleLockerManagerImpl;
        this.$characteristic = bluetoothGattCharacteristic;
        this.this$1 = gattCallback;
    }

    @Override
    public final void onDataReceived(BluetoothDevice bluetoothDevice, Data data) {
        BleLockerManagerImpl bleLockerManagerImpl = this.this$0;
        BleLockerManagerImpl.GattCallback gattCallback = this.this$1;
        Logger logger = bleLockerManagerImpl.logger;
        byte[] value = data.getValue();
        // A missing value is treated as an empty payload for both the log entry and the event.
        if (value == null) {
            value = new byte[0];
        }
        Indication.Companion.parse(value);
        BleLogEventLogger.logEvent(logger, new IndicationLogEvent(BleLogEvent.AccessType.READ, value));
        // Each indication gets its own random UUID, unrelated to any read it triggers.
        UUID uUID = UUID.randomUUID();
        ScanResultRepository scanResultRepository = gattCallback.manager.scanResultRepository;
        String address = bluetoothDevice.getAddress();
        // The scan result is looked up by the device's address and combined with the device into
        // the handle carried by the event.
        LockerScanResult scanResult = scanResultRepository.getByDeviceAddress(address);
        byte[] bytes = data.getValue();
        if (bytes == null) {
            bytes = new byte[0];
        }
        MutableSharedFlow mutableEvents = gattCallback.manager.mutableEvents;
        BluetoothDeviceHandle handle = LpsLockerUtils.toDeviceHandle(bluetoothDevice, scanResult);
        MessageType messageType = MessageType.INDICATION;
        // Indications carry no decoded metadata, so the last argument is null.
        mutableEvents.tryEmit(new DataReceived(uUID, handle, messageType, new CopiedBytes(bytes), null));
        // a two-byte indication starts a read of the locker characteristic unless one is already running
        if (data.size() == 2 && !gattCallback.servicesDiscovered) {
            // One UUID ties the data, fail and done callbacks of this read together in the logs
            // and in the emitted event.
            UUID requestUuid = UUID.randomUUID();
            // The flag is set before the request is queued, so a second two-byte indication
            // arriving while this read is pending queues nothing; a three-byte indication never
            // starts a read.
            gattCallback.servicesDiscovered = true;
            BleLockerManagerImpl manager = gattCallback.manager;
            BluetoothGattCharacteristic lockerCharacteristic = manager.lockerCharacteristic;
            ReadRequest request = manager.readLocker(lockerCharacteristic);
            request.with(new ReadDataCallback(gattCallback, requestUuid));
            // Packets of the read are combined through ChunkedDataMerger before ReadDataCallback
            // receives the data.
            request.merge(new ChunkedDataMerger());
            BleLockerManagerImpl callbackManager = gattCallback.manager;
            request.fail(new ReadFailedCallback(gattCallback, callbackManager, requestUuid));
            request.done(new ReadSuccessCallback(gattCallback, callbackManager, requestUuid));
            request.enqueue();
        }
    }
}
