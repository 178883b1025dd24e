/*
 * The only user action forwarded by the dialog: pressing OK.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_open_failed

internal interface CompartmentCloseFailedViewModelInput {

    fun onOkClicked()
}
