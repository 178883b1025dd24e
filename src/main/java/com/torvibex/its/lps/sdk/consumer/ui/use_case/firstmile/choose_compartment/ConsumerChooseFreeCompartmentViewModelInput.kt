/*
 * User actions that the compartment-choice screen forwards to its view model, one method per tap.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.choose_compartment

import app.process.model.ParcelSize2

interface ConsumerChooseFreeCompartmentViewModelInput {
    fun onCompartmentClicked(compartmentType: ParcelSize2)
    fun onNoFittingCompartmentsClicked()
    fun onShipmentIdentifierClicked()
}
