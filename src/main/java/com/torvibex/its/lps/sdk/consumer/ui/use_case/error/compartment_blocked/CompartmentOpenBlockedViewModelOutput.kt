/*
 * LiveData the dialog observes: the flow that picks its texts, and the action that closes it.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_blocked

import androidx.lifecycle.MutableLiveData
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

internal interface CompartmentOpenBlockedViewModelOutput {
    val viewData: MutableLiveData<CompartmentOpenBlockedProcess>
    val actionViewState: MutableLiveData<ViewAction>
}
