/*
 * An immutable parcel record for pickup lists, where only the parcel id, identcode and postnumber
 * are required.
 */
package feature.consumer.shipments.pickup

import java.time.ZonedDateTime as r

data class Shipment(
        val globalParcelId: Long,
        val identcode: String,
        val postnumber: Int,
        val name: String? = null,
        val date: r? = null,
        val late: Boolean = false
)
