/*
 * Actions the deposit screen's view forwards into its view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.deposit_shipment

interface ConsumerDepositShipmentViewModelInput {

  fun onChooseOtherCompartmentClicked()
}
