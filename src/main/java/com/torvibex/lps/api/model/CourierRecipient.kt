/*
 * Has the same non-null first name, last name and integer postnumber fields as CourierProfile.
 */
package com.torvibex.lps.api.model

data class CourierRecipient(
    val firstname: String,
    val lastname: String,
    val postnumber: Int,
)
