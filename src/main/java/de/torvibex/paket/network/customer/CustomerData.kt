/*
 * Customer profile record nesting a CustomerAddress; because every parameter has a default, it
 * gains a no-argument constructor.
 */
package de.torvibex.paket.network.customer

import androidx.annotation.Keep

@Keep
data class CustomerData(
    val salutation: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val address: CustomerAddress = CustomerAddress(),
    val emailAddress: String = "",
    val mobileNumber: String = "",
    val postNumber: String = ""
)
