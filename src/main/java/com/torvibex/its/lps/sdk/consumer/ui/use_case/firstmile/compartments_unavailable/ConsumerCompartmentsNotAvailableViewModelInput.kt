/*
 * Lists the two tap events that the fragment forwards to the view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.compartments_unavailable

internal interface ConsumerCompartmentsNotAvailableViewModelInput {
    fun onOkClicked()
    fun onShowDhlLocationsClicked()
}
