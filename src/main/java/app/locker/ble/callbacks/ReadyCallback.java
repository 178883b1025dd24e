/*
 * When its request completes, emits the shared DisconnectingEvent instance on the manager's event
 * flow, without logging anything.
 */
package app.locker.ble.callbacks;

import android.bluetooth.BluetoothDevice;

import app.locker.message.LockerEvent.DisconnectingEvent;

import no.nordicsemi.android.ble.callback.SuccessCallback;

public final class ReadyCallback
implements SuccessCallback {
    public final BleLockerManagerImpl this$0;

    public ReadyCallback(BleLockerManagerImpl bleLockerManagerImpl) {
        this.this$0 = bleLockerManagerImpl;
    }

    @Override
    public final void onRequestCompleted(BluetoothDevice bluetoothDevice) {
        BleLockerManagerImpl bleLockerManagerImpl = this.this$0;
        bleLockerManagerImpl.mutableEvents.tryEmit(DisconnectingEvent.INSTANCE);
    }
}
