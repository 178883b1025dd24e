package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.deposit_shipment

import app.process.model.ParcelSize
import f0.t.MutableLiveData

internal interface ConsumerDepositShipmentViewModelOutput {
  /**
   * Null when the screen state has no opened compartment.
   */
  val viewData: MutableLiveData<ParcelSize?>
}
