package com.sytara.android.barcode.core

import androidx.annotation.Keep
import shared.barcode.android.scanner.format.BarcodeFormat

@Keep
data class Barcode(
    val type: BarcodeFormat,
    val displayValue: String,
    val value: String,
    val rawBytes: String
)
