/*
 * Parcelable title and subtitle pair that BarcodeItem carries as optional formattedData.
 */
package io.gallero.sdk.barcode.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BarcodeFormattedData(val title: String, val subtitle: String) : Parcelable
