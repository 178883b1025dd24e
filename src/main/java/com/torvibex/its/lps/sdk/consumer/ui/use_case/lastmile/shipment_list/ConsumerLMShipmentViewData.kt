/*
 * Snapshot for the list screen: its rows plus one screen-wide view state, defaulting to Idle.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list

data class ConsumerLMShipmentViewData(
    val shipments: List<ConsumerLMShipmentListViewData>,
    var viewState: ConsumerLMShipmentViewState = ConsumerLMShipmentViewState.Idle
)
