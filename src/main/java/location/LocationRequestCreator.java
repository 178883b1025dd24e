/*
 * Rebuilds a LocationRequest from a parcel with eight tagged fields, ids 1 to 8, passed to the
 * constructor in id order. Ints are read with a_2.s, longs with a_2.t, the boolean with a_2.o and
 * the float with a_2.q; unknown ids go to a_2.v.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import g0.i.a.b.e.m.g.a_2;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.w(parcel);
        // Each field the parcel omits keeps the value set here; for example, a parcel with only
        // field 2 yields mode 102, the parcel's interval, fastestInterval 600000, explicit false,
        // expiration Long.MAX_VALUE, maxUpdates Integer.MAX_VALUE, displacement 0 and maxWait 0.
        int mode = 102;
        long interval = 3600000L;
        boolean explicit = false;
        long fastestInterval = 600000L;
        long expiration = Long.MAX_VALUE;
        int maxUpdates = Integer.MAX_VALUE;
        float displacement = 0.0f;
        long maxWait = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is header & 0xffff; for example, header 0x00080003 selects
            // fastestInterval.
            switch (0xffff & header) {
                case 1:
                    mode = a_2.s(parcel, header);
                    break;
                case 2:
                    interval = a_2.t(parcel, header);
                    break;
                case 3:
                    fastestInterval = a_2.t(parcel, header);
                    break;
                case 4:
                    explicit = a_2.o(parcel, header);
                    break;
                case 5:
                    expiration = a_2.t(parcel, header);
                    break;
                case 6:
                    maxUpdates = a_2.s(parcel, header);
                    break;
                case 7:
                    displacement = a_2.q(parcel, header);
                    break;
                case 8:
                    maxWait = a_2.t(parcel, header);
                    break;
                default:
                    a_2.v(parcel, header);
                    break;
            }
        }
        a_2.n(parcel, end);
        return new LocationRequest(mode, interval, fastestInterval, explicit, expiration, maxUpdates, displacement, maxWait);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }
}
