package com.sytara.android.barcode.gallero.common

import barcode.validation.BarcodeFormat

/**
 * Converts the shared BarcodeFormat to io.gallero.sdk.detect.config.BarcodeFormat and back.
 */
interface BarCodeFormatMapper {
    fun mapToBarcodeFormat(codeFormat: BarcodeFormat): io.gallero.sdk.detect.config.BarcodeFormat
    fun mapTBarcodeCoreFormat(codeFormat: io.gallero.sdk.detect.config.BarcodeFormat): BarcodeFormat
}
