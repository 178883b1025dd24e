/*
 * Lists the user actions the deposited-confirmation screen forwards to its view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.shipment_deposited_confirmation

interface ConsumerShipmentDepositedConfirmationViewModelInput {
    fun onAbortClicked()
    fun onBackPressed()
    fun onConfirmationClicked()
}
