/*
 * Declares the one user event the close-compartment sheet forwards to its view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.close_compartment

interface CloseCompartmentBaseViewModelInput {
    fun onCloseClicked()
}
