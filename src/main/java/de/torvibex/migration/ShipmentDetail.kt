/*
 * Holds a single non-null shipment number, also protected by @Keep.
 */
package de.torvibex.migration

import androidx.annotation.Keep

@Keep
data class ShipmentDetail(
    val shipmentNumber: String
)
