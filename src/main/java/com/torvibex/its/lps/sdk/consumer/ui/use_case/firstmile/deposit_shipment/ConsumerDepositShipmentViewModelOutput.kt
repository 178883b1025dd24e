/*
 * Exposes the open compartment size the deposit screen observes; null means no size is known.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.deposit_shipment

import app.process.model.ParcelSize2 as ParcelSize
import androidx.lifecycle.MutableLiveData

internal interface ConsumerDepositShipmentViewModelOutput {
  val viewData: MutableLiveData<ParcelSize?>
}
