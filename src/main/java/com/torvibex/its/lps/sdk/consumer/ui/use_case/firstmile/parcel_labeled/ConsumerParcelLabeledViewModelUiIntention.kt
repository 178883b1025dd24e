/*
 * Lists the only two intents the parcel-labeled screen sends. Because the interface is sealed, the
 * view model's when stays exhaustive.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.parcel_labeled

import com.torvibex.its.lps.sdk.consumer.ui.common.UiIntention

sealed interface ConsumerParcelLabeledViewModelUiIntention: UiIntention {
    object OnWithLabelClicked: ConsumerParcelLabeledViewModelUiIntention
    object OnWithoutLabelClicked: ConsumerParcelLabeledViewModelUiIntention
}
