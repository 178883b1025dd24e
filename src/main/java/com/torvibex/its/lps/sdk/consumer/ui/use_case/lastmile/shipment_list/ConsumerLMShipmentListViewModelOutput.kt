/*
 * Observable state the list screen reads; the view model publishes each new snapshot here.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list

import androidx.lifecycle.MutableLiveData

interface ConsumerLMShipmentListViewModelOutput {
    val viewData: MutableLiveData<ConsumerLMShipmentViewData>
}
