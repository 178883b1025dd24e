/*
 * Exposes the view action stream; its mutable type also lets holders set values.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.remove_parcel_close

import androidx.lifecycle.MutableLiveData

interface ConsumerRemoveParcelCloseCompartmentViewModelOutput {

    val actionViewState: MutableLiveData<ConsumerRemoveParcelCloseCompartmentViewAction>
}
