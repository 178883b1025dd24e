/*
 * Shipment record where only the global parcel id and recipient postnumber are required; locker
 * details, identifier, expiry and box may be null.
 */
package com.torvibex.lps.api.model

data class ConsumerShipment(
    val globalParcelId: Long,
    val lockerUUID: String?,
    val lockerShortId: String?,
    val lockerShortDescription: String?,
    val identifier: String?,
    val recipientPostnumber: Int,
    val expiryDate: String?,
    val boxNumber: Int?
)
