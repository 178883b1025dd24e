/*
 * Parcelable list of decoded barcodes with a timestamp; the list may be empty.
 */
package io.gallero.sdk.barcode.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class BarcodeScanningResult(val barcodeItems: List<BarcodeItem>, val timestamp: Long) : Parcelable
