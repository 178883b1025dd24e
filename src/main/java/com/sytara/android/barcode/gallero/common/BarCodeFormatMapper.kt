package com.sytara.android.barcode.gallero.common

import shared.barcode.android.scanner.format.BarcodeFormat

/**
 * Converts the shared BarcodeFormat to io.gallero.sdk.c.f.b and back.
 */
interface BarCodeFormatMapper {
    fun mapToBarcodeFormat(codeFormat: BarcodeFormat): io.gallero.sdk.c.f.b
    fun mapTBarcodeCoreFormat(codeFormat: io.gallero.sdk.c.f.b): BarcodeFormat
}
