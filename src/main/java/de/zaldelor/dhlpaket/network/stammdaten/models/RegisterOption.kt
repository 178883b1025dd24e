/*
 * Names the registration methods as enum constants mapped to JSON strings.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class RegisterOption {
    /**
     * Gson reads and writes these annotated names, so renaming a constant leaves the JSON
     * unchanged.
     */
    @SerializedName("registerDirect")
    Direct,

    @SerializedName("registerByRegToken")
    ByRegToken,

    @SerializedName("registerByPeerDevice")
    ByPeerDevice,

    @SerializedName("registerByVerifyToken")
    ByVerifyToken,

    @SerializedName("registerByCardNumber")
    ByCardNumber
}
