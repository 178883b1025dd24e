/*
 * Logs at debug level that the write request with this UUID completed; the DataSent event and the
 * caller's completion come from WriteDataSentCallback, not from here.
 */
package app.locker.ble.callbacks;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.SuccessCallback;

public final class WriteSuccessCallback
implements SuccessCallback {
    public final BleLockerManagerImpl this$0;
    public final UUID $requestUuid;

    public WriteSuccessCallback(BleLockerManagerImpl bleLockerManagerImpl, UUID uUID) {
        this.this$0 = bleLockerManagerImpl;
        this.$requestUuid = uUID;
    }

    @Override
    public final void onRequestCompleted(BluetoothDevice bluetoothDevice) {
        BleLockerManagerImpl bleLockerManagerImpl = this.this$0;
        UUID uUID = this.$requestUuid;
        // Nothing is emitted on the event flow from this path.
        bleLockerManagerImpl.logger.debug(LockerLogMarkers.LOCKER_MARKER, uUID + " - Success to write data. ");
    }
}
