/*
 * Holds one decoded barcode's format, display text, value and raw bytes.
 */
package com.sytara.android.barcode.core

import androidx.annotation.Keep
import barcode.validation.BarcodeFormat

@Keep
data class Barcode(
    val type: BarcodeFormat,
    val displayValue: String,
    val value: String,
    val rawBytes: String
)
