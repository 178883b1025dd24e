/*
 * Exposes an optional shipment number for screen states that may carry one.
 */
package com.torvibex.its.lps.sdk.consumer.redux

interface ShipmentNumberAware {
    val shipmentNumber: String?
}
