/*
 * Declares the state the close-compartment sheet observes: the shipment data it displays and the
 * current view action.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.close_compartment

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

import androidx.lifecycle.MutableLiveData

interface CloseCompartmentBaseViewModelOutput {
    val viewData: MutableLiveData<CloseCompartmentBaseViewData>
    val actionViewState: MutableLiveData<ViewAction>
}
