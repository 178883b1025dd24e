/*
 * Handles a failed connection attempt: clears the manager's pending connect request, logs a
 * warning naming the device and the numeric reason, and emits that same message as a
 * failed-to-connect event.
 */
package app.locker.ble.callbacks;

import android.bluetooth.BluetoothDevice;

import app.locker.message.LockerEvent.DeviceFailedToConnect;
import app.util.text.TextBuilderKt;

import no.nordicsemi.android.ble.callback.FailCallback;

public final class ConnectFailedCallback
implements FailCallback {
    public final BleLockerManagerImpl this$0;

    public ConnectFailedCallback(BleLockerManagerImpl bleLockerManagerImpl) {
        this.this$0 = bleLockerManagerImpl;
    }

    @Override
    public final void onRequestFailed(BluetoothDevice bluetoothDevice, int n) {
        BleLockerManagerImpl bleLockerManagerImpl = this.this$0;
        bleLockerManagerImpl.connectRequest = null;
        String message = TextBuilderKt.newBuilder("Failed connecting to device ").append(bluetoothDevice.getName()).append(", reason=").append(n)
                .toString();
        bleLockerManagerImpl.logger.warn(LockerLogMarkers.LOCKER_MARKER, message);
        // tryEmit does not suspend, so the event is offered directly from inside the BLE callback.
        bleLockerManagerImpl.mutableEvents.tryEmit(new DeviceFailedToConnect(message));
    }
}
