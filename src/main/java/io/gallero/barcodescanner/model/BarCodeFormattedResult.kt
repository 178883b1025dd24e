/*
 * Base result for a parsed barcode document: the document format name and a flag for whether
 * parsing succeeded. Being Parcelable lets Android pass it between components, so writeToParcel
 * and createFromParcel must write and read the same fields in the same order.
 */
package io.gallero.barcodescanner.model

import android.os.Parcel
import android.os.Parcelable

open class BarCodeFormattedResult @JvmOverloads constructor(
    @JvmField val documentFormat: String,
    @JvmField var parsedSuccessful: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentFormat)
        // The Boolean is stored as the Int 1 or 0. Any nonzero value reads back as true.
        parcel.writeInt(if (parsedSuccessful) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BarCodeFormattedResult> {
        override fun createFromParcel(`in`: Parcel): BarCodeFormattedResult {
            return BarCodeFormattedResult(
                `in`.readString()!!,
                `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BarCodeFormattedResult?> {
            return arrayOfNulls(size)
        }
    }
}
