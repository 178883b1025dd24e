/*
 * Rebuilds a zzz from a Parcel written as a run of tagged fields. validateHeader gives the offset
 * where this object's data ends. The loop reads each field header and uses its id to read a long,
 * boolean, string or Bundle, stepping over ids it does not know. ensureAtEnd then checks the
 * position before the eight values go to the zzz constructor.
 */
package app.measurement.event;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.parcel.ParcelReader;

import com.google.android.gms.internal.measurement.zzz;

public final class EventRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int end = ParcelReader.validateHeader(parcel);
        String thirdString = null;
        String secondString = null;
        String firstString = null;
        String fourthString = null;
        // These defaults stand in for missing ids; for example, a parcel holding only ids 1 and 4
        // yields secondLong 0, flag false, null bundle and null for the other strings.
        boolean flag = false;
        long secondLong = 0;
        long firstLong = 0;
        // Stops at end, so trailing data beyond this object in the parcel is never read here.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & header) {
                case 1:
                    firstLong = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    thirdString = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = ParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    fourthString = ParcelReader.createString(parcel, header);
                    break;
                default:
                    // Fields with other ids are stepped over using their header instead of
                    // stopping the read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzz(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested size.
        return new zzz[size];
    }
}
