/*
 * Predicate that is true for a shipment whose globalParcelId equals the id given at construction.
 */
package com.torvibex.lps.api.courier

import com.torvibex.lps.api.model.CourierShipment

internal class GlobalParcelIdFilter(
    private val globalParcelId: Long,
) : (CourierShipment) -> Boolean {

    override fun invoke(it: CourierShipment) =
        it.globalParcelId == globalParcelId
}
