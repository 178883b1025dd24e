/*
 * Rebuilds a DetectedActivity from a parcel in which field ids 1 and 2 each carry an int, passed
 * to the constructor in that order.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.DetectedActivity;

import g0.i.a.b.e.m.g.a_2;

public final class DetectedActivityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.w(parcel);
        // Both ints default to 0, so a parcel missing either field still builds an object; unknown
        // ids go to a_2.v and leave these values unchanged.
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xffff & header;
            if (fieldId == 1) {
                first = a_2.s(parcel, header);
            } else if (fieldId == 2) {
                second = a_2.s(parcel, header);
            } else {
                a_2.v(parcel, header);
            }
        }
        a_2.n(parcel, end);
        return new DetectedActivity(first, second);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DetectedActivity[i];
    }
}
