/*
 * Rebuilds an ActivityTransitionResult from a parcel: field 1 supplies the list of
 * ActivityTransitionEvent, field 2 a Bundle, and any other id goes to a_2.v.
 */
package location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import g0.i.a.b.e.m.g.a_2;

import java.util.ArrayList;

public final class ActivityTransitionResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.w(parcel);
        ArrayList events = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits name the field; for example, header 0x00100002 gives id 2, the
            // Bundle.
            int fieldId = 0xffff & header;
            if (fieldId == 1) {
                events = a_2.m(parcel, header, ActivityTransitionEvent.CREATOR);
            } else if (fieldId == 2) {
                bundle = a_2.c(parcel, header);
            } else {
                a_2.v(parcel, header);
            }
        }
        // Called once after the loop with the same bound; either field may still be null at this
        // point.
        a_2.n(parcel, end);
        return new ActivityTransitionResult(events, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ActivityTransitionResult[i];
    }
}
