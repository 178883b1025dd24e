/*
 * The only user action the dialog forwards: the OK button press.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_blocked

internal interface CompartmentOpenBlockedViewModelInput {

    fun onOkClicked()
}
