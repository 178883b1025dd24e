/*
 * Rebuilds a zzo from a parcel with up to five tagged fields. Ids 1 to 5 map in order to the
 * constructor arguments: a boolean, a long, a float, another long and an int. Unknown ids go to
 * a_2.v.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzo;

import g0.i.a.b.e.m.g.a_2;

public final class CurrentLocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.w(parcel);
        // The object gets these starting values for any field the parcel omits; for example, no
        // fields at all yields zzo(true, 50, 0.0f, Long.MAX_VALUE, Integer.MAX_VALUE).
        long period = 50L;
        float threshold = 0.0f;
        long deadline = Long.MAX_VALUE;
        boolean flag = true;
        int limit = Integer.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    flag = a_2.o(parcel, header);
                    break;
                case 2:
                    period = a_2.t(parcel, header);
                    break;
                case 3:
                    threshold = a_2.q(parcel, header);
                    break;
                case 4:
                    deadline = a_2.t(parcel, header);
                    break;
                case 5:
                    limit = a_2.s(parcel, header);
                    break;
                default:
                    a_2.v(parcel, header);
                    break;
            }
        }
        a_2.n(parcel, end);
        return new zzo(flag, period, threshold, deadline, limit);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzo[i];
    }
}
