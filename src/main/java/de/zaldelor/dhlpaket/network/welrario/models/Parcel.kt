/*
 * Holds one parcel's fields; only identCode and sender may be null, and codAmountCent is a Double
 * rather than an integer.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep

@Keep
data class Parcel(
    val parcelId: String,
    val identCode: String?,
    val sender: String?,
    val codAmountCent: Double,
    val codCurrency: String,
    val recipient: Int,
    val substitute: Int,
    val logisticProvider: String,
    val businessCase: String,
    val deliveryTime: String,
    val expiryTime: String
)
