package de.torvibex.paket.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import device.locker.ParcelLocker;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * The host's Bluetooth radio for the locker stand-ins: an enabled adapter with the app's Bluetooth
 * and location permissions granted, each locker advertising (found by the next scan), and a GATT
 * connection to it whose characteristic writes go to the locker, whose reads return its answer and
 * whose indications the locker raises. Everything the locker does reaches the app on the main
 * looper, as the platform's callbacks would.
 */
public final class LockerRadio {

    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private LockerRadio() {
    }

    public static BluetoothAdapter adapter() {
        return RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    }

    public static void install(ParcelLocker... lockers) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.CAMERA);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        BluetoothAdapter adapter = adapter();
        shadowOf(adapter).setEnabled(true);
        for (ParcelLocker locker : lockers) {
            BluetoothDevice device = adapter.getRemoteDevice(locker.address);
            shadowOf(device).setName(locker.name);
            shadowOf(adapter.getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(advertisement(locker)), -60, System.nanoTime()));
            shadowOf(device).setGattConnectionInterceptor(gatt -> connect(gatt, locker));
        }
    }

    /** Flags, the service UUID, the name and the manufacturer data (0x59) with the firmware. */
    private static byte[] advertisement(ParcelLocker locker) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {2, 0x01, 0x06, 17, 0x07});
        out.writeBytes(ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(locker.serviceUuid.getLeastSignificantBits()).putLong(locker.serviceUuid.getMostSignificantBits()).array());
        byte[] name = locker.name.getBytes(StandardCharsets.UTF_8);
        out.write(name.length + 1);
        out.write(0x09);
        out.writeBytes(name);
        out.write(locker.manufacturerData.length + 3);
        out.writeBytes(new byte[] {(byte) 0xFF, 0x59, 0x00});
        out.writeBytes(locker.manufacturerData);
        return out.toByteArray();
    }

    private static void connect(BluetoothGatt gatt, ParcelLocker locker) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(locker.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(locker.characteristicUuid,
            BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE,
            BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
            BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(characteristic);

        BluetoothGattCallback app = shadow.getGattCallback();
        Handler main = new Handler(Looper.getMainLooper());
        locker.attach(value -> main.post(() -> app.onCharacteristicChanged(gatt, characteristic, value)));
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    locker.disconnected();
                }
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // handed to the locker before the app hears of it: the app writes the next packet
                // from inside this callback
                byte[] value = c.getValue().clone();
                main.post(() -> locker.write(value));
                app.onCharacteristicWrite(g, c, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] value = locker.read();
                c.setValue(value);
                app.onCharacteristicRead(g, c, value, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }
        });
        main.post(() -> shadow.notifyConnection(locker.address));
    }
}
