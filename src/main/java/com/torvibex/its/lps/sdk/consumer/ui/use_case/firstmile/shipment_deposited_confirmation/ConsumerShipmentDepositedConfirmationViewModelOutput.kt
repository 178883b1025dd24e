/*
 * Exposes the observable view data the deposited-confirmation screen renders.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.shipment_deposited_confirmation

import androidx.lifecycle.MutableLiveData

interface ConsumerShipmentDepositedConfirmationViewModelOutput {
    val viewData: MutableLiveData<ConsumerShipmentDepositedConfirmationViewData>
}
