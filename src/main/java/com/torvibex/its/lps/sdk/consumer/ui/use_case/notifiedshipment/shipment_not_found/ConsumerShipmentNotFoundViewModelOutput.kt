package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.shipment_not_found

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import f0.t.y

/**
 * Values the fragment observes: the screen text data and the action that closes the screen.
 */
internal interface ConsumerShipmentNotFoundViewModelOutput {
    val viewData: y<ConsumerShipmentNotFoundViewData>
    val actionViewState: y<ViewAction>
}
