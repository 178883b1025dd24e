/*
 * Ends a completed locker read started by an indication, mirroring ReadFailedCallback: it clears
 * servicesDiscovered on the GATT callback so the next two-byte indication may queue a new read,
 * and logs completion under the read's UUID.
 */
package app.locker.ble.callbacks;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.SuccessCallback;

public final class ReadSuccessCallback
implements SuccessCallback {
    public final BleLockerManagerImpl.GattCallback this$0;
    public final BleLockerManagerImpl $this_apply;
    public final UUID $requestUuid;

    public ReadSuccessCallback(BleLockerManagerImpl.GattCallback gattCallback, BleLockerManagerImpl bleLockerManagerImpl, UUID uUID) {
        this.this$0 = gattCallback;
        this.$this_apply = bleLockerManagerImpl;
        this.$requestUuid = uUID;
    }

    @Override
    public final void onRequestCompleted(BluetoothDevice bluetoothDevice) {
        BleLockerManagerImpl.GattCallback gattCallback = this.this$0;
        BleLockerManagerImpl bleLockerManagerImpl = this.$this_apply;
        UUID uUID = this.$requestUuid;
        // Without this reset, IndicationCallback would start no further reads for this GATT
        // callback.
        gattCallback.servicesDiscovered = false;
        bleLockerManagerImpl.logger.info(LockerLogMarkers.LOCKER_MARKER, uUID + " - successfully finished reading");
    }
}
