/*
 * Taps on the close screen that its view model handles.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.close_compartment

interface ConsumerCloseCompartmentViewModelInput {
    fun onCompartmentWasClosedClicked()
}
