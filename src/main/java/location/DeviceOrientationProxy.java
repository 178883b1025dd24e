/*
 * Wraps an IBinder as a zzak, giving the base class the IDeviceOrientationListener descriptor
 * string; it adds no methods of its own.
 */
package location;

import android.os.IBinder;

import com.google.android.gms.location.zzak;

public final class DeviceOrientationProxy extends g0.i.a.b.i.i.n implements zzak {
    public DeviceOrientationProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
