/*
 * Declares the two button events the confirm-abort dialog forwards to its view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.confirm_abort

internal interface ConfirmAbortDialogViewModelInput {
    fun onAbortConfirmClicked()
    fun onCancelClicked()
}
