/*
 * Declares what the confirm-abort dialog observes: the chosen dialog type and the current view
 * action, which dismisses it when set to Close.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.confirm_abort

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

import androidx.lifecycle.MutableLiveData

internal interface ConfirmAbortDialogViewModelOutput {
    val viewData: MutableLiveData<ConfirmAbortDialogType>
    val actionViewState: MutableLiveData<ViewAction>
}
