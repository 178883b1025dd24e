/*
 * Postal address record whose fields all default to empty strings, and @Keep exempts it from
 * shrinking.
 */
package de.torvibex.paket.network.customer

import androidx.annotation.Keep

@Keep
data class CustomerAddress(
    val street: String = "",
    val houseNumber: String = "",
    val postalCode: String = "",
    val city: String = "",
    val country: String = "",
    val additional: String = ""
)
