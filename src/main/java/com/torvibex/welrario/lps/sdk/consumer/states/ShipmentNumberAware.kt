/*
 * This lets any state that carries a shipment number expose it through one shared property.
 */
package com.torvibex.welrario.lps.sdk.consumer.states

sealed interface ShipmentNumberAware {
    val shipmentNumber: String
}
