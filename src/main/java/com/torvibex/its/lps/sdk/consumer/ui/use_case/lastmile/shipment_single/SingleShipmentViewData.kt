/*
 * Content for the single-shipment sheet: the shipment number and whether an opening is in
 * progress.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single

data class SingleShipmentViewData(
    val shipmentNumber: String = "",
    var compartmentOpening: Boolean = false
)
