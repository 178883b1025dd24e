/*
 * LiveData observed by the dialog: the flow value for its texts, and the action value that closes
 * it.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_open_failed

import androidx.lifecycle.MutableLiveData
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

internal interface CompartmentCloseFailedViewModelOutput {
    val viewData: MutableLiveData<CompartmentCloseFailedProcess>
    val actionViewState: MutableLiveData<ViewAction>
}
