package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.shipment_deposited_confirmation

/**
 * The two screen modes: Default keeps the buttons usable, Waiting disables them.
 */
sealed interface ConsumerShipmentDepositedConfirmationScreenState {
    object Default: ConsumerShipmentDepositedConfirmationScreenState
    object Waiting: ConsumerShipmentDepositedConfirmationScreenState
}
