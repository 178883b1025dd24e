/*
 * Turns data read from the locker characteristic into a DataReceived event: it tries to parse the
 * bytes as a TLV message to find the command type and, for an opened-compartments result, the
 * lists of opened and failed compartments, then emits the raw bytes with that type under the
 * read's request UUID.
 */
package app.locker.ble.callbacks;

import android.bluetooth.BluetoothDevice;

import app.bytes.CopiedBytes;
import app.locker.message.LockerEvent.DataReceived;
import app.locker.message.LockerEvent.MessageType;
import app.locker.message.LockerEvent.Metadata;
import app.locker.scanner.LockerScanResult;
import app.lps.util.LpsLockerUtils;
import app.tlv.codec.CommandCode;
import app.tlv.codec.message.CompartmentResult;
import app.tlv.codec.message.Message;

import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle;
import com.torvibex.welrario.lps.locker.repository.ScanResultRepository;

import java.util.UUID;

import kotlinx.coroutines.flow.MutableSharedFlow;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

public final class ReadDataCallback
implements DataReceivedCallback {
    public final BleLockerManagerImpl.GattCallback this$0;
    public final UUID $requestUuid;

    public ReadDataCallback(BleLockerManagerImpl.GattCallback gattCallback, UUID uUID) {
        this.this$0 = gattCallback;
        this.$requestUuid = uUID;
    }

    @Override
    public final void onDataReceived(BluetoothDevice bluetoothDevice, Data data) {
        BleLockerManagerImpl.GattCallback gattCallback = this.this$0;
        UUID uUID = this.$requestUuid;
        MessageType messageType = MessageType.UNKNOWN;
        gattCallback.manager.logger.info(LockerLogMarkers.LOCKER_MARKER, uUID + " - Read data with size " + data.size() + " from " + bluetoothDevice.getName() + ". ");
        byte code = (byte) 0;
        byte[] bytes = data.getValue();
        Metadata.OpenCompartmentsResponseMetadata metadata = null;
        // Payloads shorter than five bytes are not parsed and are reported as UNKNOWN with code 0.
        if (bytes != null && bytes.length >= 5) {
            try {
                Message message = LpsLockerUtils.parseMessage(bytes);
                CommandCode commandCode = message.command;
                // The code is stored before decoding, so if decode throws, the log still shows the
                // real code while the type stays UNKNOWN and metadata stays null.
                code = commandCode.code;
                CompartmentResult result = message.decode();
                if (result instanceof CompartmentResult.OpenedCompartments) {
                    CompartmentResult.OpenedCompartments withData = (CompartmentResult.OpenedCompartments) result;
                    metadata = new Metadata.OpenCompartmentsResponseMetadata(withData.openCompartments, withData.failedCompartments);
                }
                // Set last, so any caught failure leaves the type UNKNOWN; only
                // IllegalStateException is caught, and other exceptions propagate to the caller.
                messageType = LpsLockerUtils.toRequestType(commandCode);
            }
            catch (IllegalStateException illegalStateException) {
                // unparsable payload: the type stays UNKNOWN
            }
        }
        // The code is printed unsigned, so byte -128 appears as 128.
        gattCallback.manager.logger.info(LockerLogMarkers.LOCKER_MARKER, uUID + " - Read command " + messageType + " (" + (code & 0xFF) + "). ");
        ScanResultRepository scanResultRepository = gattCallback.manager.scanResultRepository;
        String address = bluetoothDevice.getAddress();
        LockerScanResult scanResult = scanResultRepository.getByDeviceAddress(address);
        MutableSharedFlow mutableEvents = gattCallback.manager.mutableEvents;
        BluetoothDeviceHandle handle = LpsLockerUtils.toDeviceHandle(bluetoothDevice, scanResult);
        byte[] value = data.getValue();
        if (value == null) {
            value = new byte[0];
        }
        // The event reuses the read's request UUID, which matches the one logged by the fail and
        // done callbacks of the same read.
        mutableEvents.tryEmit(new DataReceived(uUID, handle, messageType, new CopiedBytes(value), metadata));
    }
}
