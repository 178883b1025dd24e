package de.zaldelor.dhlpaket.barcode

import androidx.annotation.Keep

/**
 * POJO class to hold all relevant data derived from a barcode.
 */
@Keep
data class Barcode(
    val type: String,
    val displayValue: String,
    val value: String,
    val rawBytes: String
) {
    // True unless the type was reported as "Unknown".
    fun isNotUnknown() = type != "Unknown"
}
