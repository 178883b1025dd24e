/*
 * Holds a width and height pair as doubles, which can be carried through a Parcel or through Java
 * serialization.
 */
package io.gallero.sdk.ui.camera

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FinderAspectRatio(val width: Double, val height: Double) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel, which reads width first and then height.
        parcel.writeDouble(width)
        parcel.writeDouble(height)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable framework
         * looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FinderAspectRatio> = object : Parcelable.Creator<FinderAspectRatio> {
            override fun createFromParcel(source: Parcel): FinderAspectRatio =
                FinderAspectRatio(source.readDouble(), source.readDouble())
            override fun newArray(size: Int): Array<FinderAspectRatio?> = arrayOfNulls(size)
        }
    }
}
