package app.locker.ble.callbacks;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import app.bytes.CopiedBytes;
import app.locker.events.EventExtensionsKt;
import g0.g.c.a.b.event.BleLogEvent;
import g0.g.c.a.b.event.BleLogEventLogger;
import gatt.chunk.ChunkedDataMerger;
import app.locker.message.DataReceived;
import app.locker.message.MessageType;
import app.locker.scanner.LockerScanResult;
import app.lps.util.LpsLockerUtils;

import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle;
import com.torvibex.welrario.lps.locker.logging.IndicationLogEvent;
import com.torvibex.welrario.lps.locker.repository.ScanResultRepository;

import java.util.UUID;

import kotlinx.coroutines.flow.MutableSharedFlow;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

import o0.a.a.a.u0;

import org.slf4j.Logger;

/**
 * Publishes every indication as an INDICATION event. When the guard allows it, it also starts a
 * read of the locker characteristic.
 */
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
        byte[] value = data.b;
        if (value == null) {
            value = new byte[0];
        }
        EventExtensionsKt.createIndication(value);
        BleLogEventLogger.logEvent(logger, new IndicationLogEvent(BleLogEvent.AccessType.READ, value));
        // Each indication gets its own random id; it is unrelated to the id of any read it
        // triggers.
        UUID uUID = UUID.randomUUID();
        ScanResultRepository scanResultRepository = gattCallback.this$0.scanResultRepository;
        String address = bluetoothDevice.getAddress();
        LockerScanResult scanResult = scanResultRepository.getByDeviceAddress(address);
        byte[] bytes = data.b;
        if (bytes == null) {
            bytes = new byte[0];
        }
        MutableSharedFlow mutableEvents = gattCallback.this$0.mutableEvents;
        BluetoothDeviceHandle handle = LpsLockerUtils.toDeviceHandle(bluetoothDevice, scanResult);
        MessageType messageType = MessageType.INDICATION;
        // The event is emitted before the read is considered, so subscribers see the indication
        // even when no read follows.
        mutableEvents.tryEmit(new DataReceived(uUID, handle, messageType, new CopiedBytes(bytes), null, null));
        // a two-byte indication starts a read of the locker characteristic unless one is already running
        if (data.b() == 2 && !gattCallback.servicesDiscovered) {
            // One id is shared by the data, failure and success callbacks of this read, so their
            // log lines can be matched up.
            UUID requestUuid = UUID.randomUUID();
            // Set before the request starts; ReadSuccessCallback and ReadFailedCallback set it
            // back to false. While it is true, further qualifying indications only emit their
            // event.
            gattCallback.servicesDiscovered = true;
            BleLockerManagerImpl manager = gattCallback.this$0;
            BluetoothGattCharacteristic lockerCharacteristic = manager.lockerCharacteristic;
            u0 request = new u0(10, lockerCharacteristic);
            request.h(manager.handler);
            request.m = new ReadDataCallback(gattCallback, requestUuid);
            request.n = new ChunkedDataMerger();
            BleLockerManagerImpl callbackManager = gattCallback.this$0;
            // Both outcomes receive the same manager and id, so each can clear the guard and log
            // under this read's id.
            request.g = new ReadFailedCallback(gattCallback, callbackManager, requestUuid);
            request.f = new ReadSuccessCallback(gattCallback, callbackManager, requestUuid);
            request.a();
        }
    }
}
