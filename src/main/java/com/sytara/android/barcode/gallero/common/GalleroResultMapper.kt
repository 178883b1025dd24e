/*
 * Converts the SDK's BarcodeItem results into core Barcode objects, one at a time or as a nullable
 * list.
 */
package com.sytara.android.barcode.gallero.common

import com.sytara.android.barcode.core.Barcode
import io.gallero.sdk.barcode.entity.BarcodeItem

interface GalleroResultMapper {
    fun mapToBarcode(barcodeItem: BarcodeItem): Barcode
    fun mapToBarcodes(barcodes: List<BarcodeItem>?): List<Barcode>
}
