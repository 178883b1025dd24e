/*
 * Parcelable record of one decoded barcode. It holds its text, raw bytes and bit count, and its
 * format. It also holds optional formatted results, metadata keyed by extension type, and a
 * mutable array of result points.
 */
package io.gallero.sdk.barcode.entity

import android.os.Parcelable
import io.gallero.barcodescanner.model.BarCodeFormattedResult
import io.gallero.sdk.detect.config.BarcodeFormat
import io.gallero.sdk.detect.config.MetadataExtensionType
import kotlinx.android.parcel.Parcelize

@Parcelize
class BarcodeItem(
    val text: String,
    val rawBytes: ByteArray,
    val numBits: Int,
    var resultPoints: Array<ResultPoint>,
    val barcodeFormat: BarcodeFormat,
    val formattedResult: BarCodeFormattedResult?,
    val formattedData: BarcodeFormattedData?,
    val metadata: Map<MetadataExtensionType, String>
) : Parcelable
