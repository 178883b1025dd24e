/*
 * Reports a completed write to the locker: it logs the size, tries to read the TLV command code to
 * classify the message, emits a DataSent event with a copy of the bytes under the request UUID,
 * and finally runs the caller's completion function.
 */
package app.locker.ble.callbacks;

import android.bluetooth.BluetoothDevice;

import app.bytes.CopiedBytes;
import app.locker.message.LockerEvent.DataSent;
import app.locker.message.LockerEvent.MessageType;
import app.locker.scanner.LockerScanResult;
import app.lps.util.LpsLockerUtils;
import app.tlv.codec.CommandCode;

import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle;
import com.torvibex.welrario.lps.locker.repository.ScanResultRepository;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

public final class WriteDataSentCallback
implements DataSentCallback {
    public final BleLockerManagerImpl this$0;
    public final UUID $requestUuid;
    public final Function0<Unit> $dataSentCallback;

    public WriteDataSentCallback(BleLockerManagerImpl bleLockerManagerImpl, UUID uUID, Function0<Unit> function0) {
        this.this$0 = bleLockerManagerImpl;
        this.$requestUuid = uUID;
        this.$dataSentCallback = function0;
    }

    @Override
    public final void onDataSent(BluetoothDevice bluetoothDevice, Data data) {
        BleLockerManagerImpl bleLockerManagerImpl = this.this$0;
        UUID uUID = this.$requestUuid;
        Function0<Unit> dataSentCallback = this.$dataSentCallback;
        MessageType messageType = MessageType.UNKNOWN;
        bleLockerManagerImpl.logger.debug(LockerLogMarkers.LOCKER_MARKER, uUID + " - Sent data with size " + data.size() + " to " + bluetoothDevice.getName() + ". ");
        byte code = (byte) 0;
        byte[] bytes = data.getValue();
        // Shorter payloads skip parsing and are reported as UNKNOWN with code 0.
        if (bytes != null && bytes.length >= 5) {
            try {
                CommandCode commandCode = LpsLockerUtils.parseMessage(bytes).command;
                // The code is kept even if toRequestType then throws IllegalStateException, so the
                // log may show a real code with type UNKNOWN.
                code = commandCode.code;
                messageType = LpsLockerUtils.toRequestType(commandCode);
            }
            catch (IllegalStateException illegalStateException) {
                // A parse failure is logged as a warning, unlike ReadDataCallback, which passes
                // over it without logging; the event is still emitted.
                bleLockerManagerImpl.logger.warn(LockerLogMarkers.LOCKER_MARKER, "Failed to parse TLV message");
            }
        }
        // Printed unsigned, so code byte -1 shows as 255.
        bleLockerManagerImpl.logger.info(LockerLogMarkers.LOCKER_MARKER, uUID + " - Command type was " + messageType + " (" + (code & 0xFF) + "). ");
        ScanResultRepository scanResultRepository = bleLockerManagerImpl.scanResultRepository;
        String address = bluetoothDevice.getAddress();
        LockerScanResult scanResult = scanResultRepository.getByDeviceAddress(address);
        MutableSharedFlow mutableEvents = bleLockerManagerImpl.mutableEvents;
        BluetoothDeviceHandle handle = LpsLockerUtils.toDeviceHandle(bluetoothDevice, scanResult);
        // A null value is emitted as an empty copy.
        byte[] value = data.getValue();
        if (value == null) {
            value = new byte[0];
        }
        mutableEvents.tryEmit(new DataSent(uUID, handle, messageType, new CopiedBytes(value)));
        // Invoked only after the event has been handed to the flow, so the caller continues once
        // the write has been reported.
        dataSentCallback.invoke();
    }
}
