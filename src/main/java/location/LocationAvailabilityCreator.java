/*
 * Rebuilds a LocationAvailability from a parcel carrying ints at ids 1, 2 and 4, a long at id 3
 * and a zzbd array at id 5; unknown ids go to a_2.v.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzbd;

import g0.i.a.b.e.m.g.a_2;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.w(parcel);
        // Defaults are first 1, second 1, time 0, code 1000 and entries null; each survives when
        // its field is omitted.
        long time = 0;
        zzbd[] entries = null;
        int second = 1;
        int first = 1;
        int code = 1000;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xffff & header;
            if (fieldId == 1) {
                first = a_2.s(parcel, header);
            } else if (fieldId == 2) {
                second = a_2.s(parcel, header);
            } else if (fieldId == 3) {
                time = a_2.t(parcel, header);
            } else if (fieldId == 4) {
                code = a_2.s(parcel, header);
            } else if (fieldId != 5) {
                a_2.v(parcel, header);
            } else {
                entries = a_2.l(parcel, header, zzbd.CREATOR);
            }
        }
        a_2.n(parcel, end);
        // The argument order differs from the field order: code, from id 4, comes first, followed
        // by ids 1, 2, 3 and 5.
        return new LocationAvailability(code, first, second, time, entries);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationAvailability[i];
    }
}
