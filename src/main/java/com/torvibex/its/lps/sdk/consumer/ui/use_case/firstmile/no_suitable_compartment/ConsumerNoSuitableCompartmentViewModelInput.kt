/*
 * The two click events the fragment passes to its view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.no_suitable_compartment

interface ConsumerNoSuitableCompartmentViewModelInput {
    fun onOkClicked()
    fun onShowDhlLocationsClicked()
}
