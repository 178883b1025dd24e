/*
 * Observable view data of the compartment-choice screen, typed as MutableLiveData.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.choose_compartment

import androidx.lifecycle.MutableLiveData

interface ConsumerChooseFreeCompartmentViewModelOutput {
    val viewData: MutableLiveData<ConsumerChooseFreeCompartmentViewData>
}
