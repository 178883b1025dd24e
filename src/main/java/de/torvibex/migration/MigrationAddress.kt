/*
 * Holds an address whose fields may all be null and converts it into a FrankierenAddress.
 */
package de.torvibex.migration

import androidx.annotation.Keep

import app.frankieren.model.FrankierenAddress

@Keep
data class MigrationAddress(
    val city: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val email: String? = null,
    val houseNumber: String? = null,
    val mobileNumber: String? = null,
    val name1: String? = null,
    val name2: String? = null,
    val paketkastenId: String? = null,
    val phoneNumber: String? = null,
    val postNumber: String? = null,
    val postalCode: String? = null,
    val street: String? = null,
) {
    /**
     * Each null field becomes an empty string, and country, country code, phone, mobile, post
     * number and paketkasten id are dropped. The arguments are positional, so their order must
     * follow the FrankierenAddress constructor.
     */
    fun mapToFrankierenAddress() = FrankierenAddress(
        name1 ?: "",
        name2 ?: "",
        street ?: "",
        houseNumber ?: "",
        postalCode ?: "",
        city ?: "",
        email ?: ""
    )
}
