/*
 * Entry point the fragment calls when the compartment is closed.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.remove_parcel_close

interface ConsumerRemoveParcelCloseCompartmentViewModelInput {
    fun onCompartmentWasClosedClicked()
}
