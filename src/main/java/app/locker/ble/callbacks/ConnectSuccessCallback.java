/*
 * Logs a successful connection with the device name and then clears the manager's pending connect
 * request, as the failure callback also does.
 */
package app.locker.ble.callbacks;

import android.bluetooth.BluetoothDevice;

import app.util.text.TextBuilderKt;

import no.nordicsemi.android.ble.callback.SuccessCallback;

public final class ConnectSuccessCallback
implements SuccessCallback {
    public final BleLockerManagerImpl this$0;

    public ConnectSuccessCallback(BleLockerManagerImpl bleLockerManagerImpl) {
        this.this$0 = bleLockerManagerImpl;
    }

    @Override
    public final void onRequestCompleted(BluetoothDevice bluetoothDevice) {
        BleLockerManagerImpl bleLockerManagerImpl = this.this$0;
        bleLockerManagerImpl.logger.info(LockerLogMarkers.LOCKER_MARKER, TextBuilderKt.newBuilder("successfully connected to device ").append(bluetoothDevice.getName()).toString());
        // Cleared after logging; both connection outcomes leave connectRequest null.
        bleLockerManagerImpl.connectRequest = null;
    }
}
