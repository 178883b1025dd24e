/*
 * Logs a failed write at info level with the request UUID and the numeric status from the BLE
 * library; it emits no event and runs no caller completion function.
 */
package app.locker.ble.callbacks;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.FailCallback;

public final class WriteFailCallback
implements FailCallback {
    public final BleLockerManagerImpl this$0;
    public final UUID $requestUuid;

    public WriteFailCallback(BleLockerManagerImpl bleLockerManagerImpl, UUID uUID) {
        this.this$0 = bleLockerManagerImpl;
        this.$requestUuid = uUID;
    }

    @Override
    public final void onRequestFailed(BluetoothDevice bluetoothDevice, int n) {
        BleLockerManagerImpl bleLockerManagerImpl = this.this$0;
        UUID uUID = this.$requestUuid;
        bleLockerManagerImpl.logger.info(LockerLogMarkers.LOCKER_MARKER, uUID + " - Failed to write data " + n);
    }
}
