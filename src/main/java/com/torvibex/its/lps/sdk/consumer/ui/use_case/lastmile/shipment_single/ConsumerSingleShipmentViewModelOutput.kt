/*
 * Observable streams for the single-shipment view: the content to render and view actions such as
 * Close.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import androidx.lifecycle.MutableLiveData

interface ConsumerSingleShipmentViewModelOutput {

    val viewData: MutableLiveData<SingleShipmentViewData>
    val actionViewState: MutableLiveData<ViewAction>
}
