/*
 * Click events the single-shipment view forwards to its view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single

interface ConsumerSingleShipmentViewModelInput {

    fun onOpenCompartmentClicked()

    fun onCloseClicked()
}
