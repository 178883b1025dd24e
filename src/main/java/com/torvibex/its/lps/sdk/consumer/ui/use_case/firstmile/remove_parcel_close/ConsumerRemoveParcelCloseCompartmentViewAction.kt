package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.remove_parcel_close

/**
 * Commands from the view model: None leaves the screen as it is, ShowCompartmentClosed reveals the
 * button.
 */
sealed interface ConsumerRemoveParcelCloseCompartmentViewAction {
    object None: ConsumerRemoveParcelCloseCompartmentViewAction
    object ShowCompartmentClosed: ConsumerRemoveParcelCloseCompartmentViewAction
}
