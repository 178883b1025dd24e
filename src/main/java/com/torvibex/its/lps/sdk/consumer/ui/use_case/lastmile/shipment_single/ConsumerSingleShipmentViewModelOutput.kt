package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import f0.t.y

/**
 * State and actions that the fragment follows.
 */
interface ConsumerSingleShipmentViewModelOutput {

    val viewData: y<SingleShipmentViewData>
    val actionViewState: y<ViewAction>
}
