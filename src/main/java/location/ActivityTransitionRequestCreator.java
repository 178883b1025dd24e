/*
 * Rebuilds an ActivityTransitionRequest from a parcel by reading tagged fields until the data
 * position reaches the bound from a_2.w. The low 16 bits of each header pick the field: 1 is a
 * list of ActivityTransition, 2 a string, 3 a list of ClientIdentity, and any other id goes to
 * a_2.v.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import g0.i.a.b.e.m.g.a_2;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.w(parcel);
        // A field absent from the parcel stays null and is passed to the constructor as null; if
        // an id repeats, the last value read wins.
        ArrayList transitions = null;
        String str = null;
        ArrayList clientIdentities = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xffff & header;
            if (fieldId == 1) {
                transitions = a_2.m(parcel, header, ActivityTransition.CREATOR);
            } else if (fieldId == 2) {
                str = a_2.i(parcel, header);
            } else if (fieldId != 3) {
                a_2.v(parcel, header);
            } else {
                clientIdentities = a_2.m(parcel, header, ClientIdentity.CREATOR);
            }
        }
        a_2.n(parcel, end);
        return new ActivityTransitionRequest(transitions, str, clientIdentities);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ActivityTransitionRequest[i];
    }
}
