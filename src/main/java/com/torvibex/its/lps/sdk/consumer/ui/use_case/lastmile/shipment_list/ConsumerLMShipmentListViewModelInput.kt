/*
 * Callbacks the list screen forwards to its view model on user actions.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list

interface ConsumerLMShipmentListViewModelInput {
    fun onBackPressed()
    fun onOpenCompartmentClicked(globalParcelId: Long)
}
