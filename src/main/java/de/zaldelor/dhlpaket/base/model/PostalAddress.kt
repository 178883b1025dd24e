/*
 * Holds a postal address split into fields, with addressLine holding several street lines; every
 * field defaults to empty, so PostalAddress() is a blank address.
 */
package de.zaldelor.dhlpaket.base.model

import androidx.annotation.Keep

@Keep
data class PostalAddress(
    val city: String = "",
    val country: String = "",
    val isoCountryCode: String = "",
    val organization: String = "",
    val postalCode: String = "",
    val recipient: String = "",
    val region: String = "",
    val addressLine: List<String> = emptyList(),
    val sortingCode: String = "",
    val dependentLocality: String = "",
)
