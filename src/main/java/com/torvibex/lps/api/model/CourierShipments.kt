/*
 * Wraps a list of CourierShipment values in one container object.
 */
package com.torvibex.lps.api.model

data class CourierShipments(
    val shipments: List<CourierShipment>,
)
