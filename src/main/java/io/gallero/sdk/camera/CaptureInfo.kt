/*
 * Holds an image's orientation and whether it was captured automatically, so it can travel in an
 * Android Parcel or be serialized. writeToParcel writes both values as ints in a fixed order, and
 * ParcelCreator reads them back in that same order.
 */
package io.gallero.sdk.camera

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class CaptureInfo(@JvmField val imageOrientation: Int, @JvmField val isCapturedAutomatically: Boolean) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dst: Parcel, flags: Int) {
        dst.writeInt(imageOrientation)
        // The flag is written as 1 or 0.
        dst.writeInt((if (isCapturedAutomatically) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaptureInfo> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CaptureInfo> {
        /**
         * Reads must match the write order. Any nonzero second int becomes true.
         */
        override fun createFromParcel(parcel: Parcel) = CaptureInfo(parcel.readInt(), parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<CaptureInfo>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureInfo) return false
        return imageOrientation == other.imageOrientation &&
                isCapturedAutomatically == other.isCapturedAutomatically
    }

    /**
     * For example, orientation 90 with automatic capture hashes to 31 * 90 + 1 = 2791.
     */
    override fun hashCode() = 31 * imageOrientation + (if (isCapturedAutomatically) 1 else 0)

    override fun toString() = "CaptureInfo(imageOrientation=$imageOrientation, isCapturedAutomatically=$isCapturedAutomatically)"
}
