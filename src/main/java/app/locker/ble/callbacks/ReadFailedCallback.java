/*
 * Ends a failed locker read started by an indication: it clears servicesDiscovered on the GATT
 * callback so a later two-byte indication can queue a new read, and logs the failure under the
 * read's UUID.
 */
package app.locker.ble.callbacks;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.FailCallback;

public final class ReadFailedCallback
implements FailCallback {
    public final BleLockerManagerImpl.GattCallback this$0;
    public final BleLockerManagerImpl $this_apply;
    public final UUID $requestUuid;

    public ReadFailedCallback(BleLockerManagerImpl.GattCallback gattCallback, BleLockerManagerImpl bleLockerManagerImpl, UUID uUID) {
        this.this$0 = gattCallback;
        this.$this_apply = bleLockerManagerImpl;
        this.$requestUuid = uUID;
    }

    @Override
    public final void onRequestFailed(BluetoothDevice bluetoothDevice, int n) {
        BleLockerManagerImpl.GattCallback gattCallback = this.this$0;
        BleLockerManagerImpl bleLockerManagerImpl = this.$this_apply;
        UUID uUID = this.$requestUuid;
        gattCallback.servicesDiscovered = false;
        // Logged at info level, with only the UUID to identify which read failed.
        bleLockerManagerImpl.logger.info(LockerLogMarkers.LOCKER_MARKER, uUID + " - failed while reading");
    }
}
