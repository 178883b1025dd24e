/*
 * Holds the shipment number shown in the message; it defaults to empty.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.shipment_not_found

internal data class ConsumerShipmentNotFoundViewData(
    val shipmentNumber: String = ""
)
