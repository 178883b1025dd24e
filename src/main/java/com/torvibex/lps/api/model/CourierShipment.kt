/*
 * Describes one shipment whose parcel id, identifier and box number are required, while
 * notification and postnumber may be null.
 */
package com.torvibex.lps.api.model

data class CourierShipment(
    val globalParcelId: Long,
    val identifier: String,
    val notification: String?,
    val boxNumber: Int,
    val recipientPostnumber: Int?,
)
