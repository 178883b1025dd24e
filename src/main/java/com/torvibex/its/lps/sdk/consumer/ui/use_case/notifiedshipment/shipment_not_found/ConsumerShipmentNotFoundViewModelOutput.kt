/*
 * What the not-found view observes: the message data, and a view action where Close ends the
 * activity.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.shipment_not_found

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import androidx.lifecycle.MutableLiveData

internal interface ConsumerShipmentNotFoundViewModelOutput {
    val viewData: MutableLiveData<ConsumerShipmentNotFoundViewData>
    val actionViewState: MutableLiveData<ViewAction>
}
