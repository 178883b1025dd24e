package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.shipment_deposited_confirmation

/**
 * Snapshot the confirmation fragment renders: the shipment number for the subtitle and the screen
 * mode, Default unless given.
 */
data class ConsumerShipmentDepositedConfirmationViewData(
    val shipmentNumber: String,
    val screenState: ConsumerShipmentDepositedConfirmationScreenState = ConsumerShipmentDepositedConfirmationScreenState.Default,
)
