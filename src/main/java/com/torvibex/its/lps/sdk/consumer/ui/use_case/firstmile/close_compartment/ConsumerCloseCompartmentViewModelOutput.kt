/*
 * Screen actions that the close-compartment fragment observes, starting from None.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.close_compartment

import androidx.lifecycle.MutableLiveData

interface ConsumerCloseCompartmentViewModelOutput {
    val actionViewState: MutableLiveData<ConsumerCloseCompartmentViewAction>
}
