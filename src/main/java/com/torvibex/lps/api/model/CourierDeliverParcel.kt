/*
 * Describes one parcel to deliver; the fetch code and recipient postnumber may be null.
 */
package com.torvibex.lps.api.model

data class CourierDeliverParcel(
    val identifier: String,
    val fetchcode: String?,
    val recipientPostnumber: String?,
    val size: String,
)
