/*
 * Mutually exclusive states of the shipment list screen; the view model's reduce produces Idle,
 * Loading, Waiting and Disabled.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list

sealed interface ConsumerLMShipmentViewState {
    object Idle : ConsumerLMShipmentViewState
    object Loading : ConsumerLMShipmentViewState
    object Waiting : ConsumerLMShipmentViewState
    object Disabled : ConsumerLMShipmentViewState
    object Error : ConsumerLMShipmentViewState
}
