/*
 * Lists the four user actions the finish fragment sends to its view model. Only the receipt toggle
 * carries data: its new checked value.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish

import com.torvibex.its.lps.sdk.consumer.ui.common.UiIntention

sealed interface ConsumerFirstMileFinishUiIntention : UiIntention {
    data class OnRequestReceiptClicked(val enabled: Boolean) : ConsumerFirstMileFinishUiIntention
    object OnEditEmailClicked : ConsumerFirstMileFinishUiIntention
    object OnDoneClicked : ConsumerFirstMileFinishUiIntention
    object OnMoreShipmentsClicked : ConsumerFirstMileFinishUiIntention
}
