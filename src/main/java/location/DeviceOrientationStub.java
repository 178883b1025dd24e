/*
 * A zzak base whose method a throws NoSuchMethodError for every transaction code, so no incoming
 * call is handled.
 */
package location;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.zzak;

public class DeviceOrientationStub extends g0.i.a.b.i.i.a_2 implements zzak {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @Override // g0.i.a.b.i.i.a_2
    public final boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw new NoSuchMethodError();
    }

    /**
     * Unlike the other stubs here, this passes null to the base constructor instead of a
     * descriptor string.
     */
    protected DeviceOrientationStub() {
        super(null);
    }
}
