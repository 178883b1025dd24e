/*
 * Rebuilds a GeofencingRequest from a parcel: field 1 is a list of zzbg, field 2 an int, field 3 a
 * string, and other ids go to a_2.v. The constructor takes them in field order.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbg;
import com.google.android.gms.location.GeofencingRequest;

import g0.i.a.b.e.m.g.a_2;

import java.util.ArrayList;

public final class GeofencingRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.w(parcel);
        int mode = 0;
        ArrayList geofences = null;
        // Without field 3 the tag stays an empty string rather than null, while geofences stays
        // null and mode stays 0.
        String tag = "";
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xffff & header;
            if (fieldId == 1) {
                geofences = a_2.m(parcel, header, zzbg.CREATOR);
            } else if (fieldId == 2) {
                mode = a_2.s(parcel, header);
            } else if (fieldId != 3) {
                a_2.v(parcel, header);
            } else {
                tag = a_2.i(parcel, header);
            }
        }
        a_2.n(parcel, end);
        return new GeofencingRequest(geofences, mode, tag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GeofencingRequest[i];
    }
}
