/*
 * Describes one license entry, by name, id, version and text, that Android can pass through a
 * Parcel and that sorts by name.
 */
package com.google.android.gms.internal.oss_licenses;

import android.os.Parcel;
import android.os.Parcelable;

import g0.i.a.b.i.k.b;

public final class LicenseInfo implements Parcelable, Comparable {

    /**
     * Android finds this field by name when rebuilding instances, so it must stay public, static
     * and called CREATOR.
     */
    public final static Creator<LicenseInfo> CREATOR = new b();

    public final String name;
    public final long id;
    public final int version;
    public final String content;

    public LicenseInfo(String name, long id, int version, String content) {
        this.name = name;
        this.id = id;
        this.version = version;
        this.content = content;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeLong(id);
        parcel.writeInt(version);
        parcel.writeString(content);
    }

    @Override
    public final int compareTo(Object obj) {
        LicenseInfo licenseInfo = (LicenseInfo) obj;
        // Case is ignored, so "apache" sorts before "Zlib" and names differing only in case
        // compare equal.
        return name.compareToIgnoreCase(licenseInfo.name);
    }

    @Override
    public final String toString() {
        return name;
    }

    public LicenseInfo(Parcel parcel, b creator) {
        // Reads follow the order of writeToParcel exactly; changing either one alone mismatches
        // fields.
        name = parcel.readString();
        id = parcel.readLong();
        version = parcel.readInt();
        content = parcel.readString();
    }

}
