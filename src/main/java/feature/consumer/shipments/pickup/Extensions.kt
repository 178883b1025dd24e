/*
 * Builds a Shipment from a Bundle's entries and throws IllegalStateException when identcode is
 * absent.
 */
package feature.consumer.shipments.pickup

import android.os.Bundle

internal fun Bundle.toData() = Shipment(
    globalParcelId = this@toData.getLong("globalParcelId"),
    identcode = this@toData.getString("identcode") ?: kotlin.error("missing mandatory identcode"),
    postnumber = this@toData.getInt("postnumber"),
    name = this@toData.getString("name")
)
