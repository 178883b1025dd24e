/*
 * Calls the dialog makes into its view model for clicks and status checks.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_deactivated

internal interface AlertLocationDeactivatedViewModelInput {
    fun onCancelClicked()

    fun onActivateClicked()

    fun onRetestLocationEnabled()
}
