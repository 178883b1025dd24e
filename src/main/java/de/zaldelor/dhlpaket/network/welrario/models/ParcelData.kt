/*
 * Holds one parcel's JSON fields: cash-on-delivery amount in cents with its currency, delivery and
 * expiry times as strings, and an optional secret.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParcelData(
    val parcelId: String,
    @field:SerializedName(value = "identCode", alternate = ["identcode"])
    val identCode: String?,
    val sender: String?,
    val codAmountCent: Double,
    val codCurrency: String,
    val recipient: Int,
    val substitute: Int,
    val logisticProvider: String,
    val businessCase: String,
    val deliveryTime: String,
    val expiryTime: String,
    val secret: String?
)
