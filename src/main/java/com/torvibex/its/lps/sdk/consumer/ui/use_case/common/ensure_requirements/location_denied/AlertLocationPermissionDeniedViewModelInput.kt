/*
 * Calls the permission dialog makes into its view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_denied

interface AlertLocationPermissionDeniedViewModelInput {
    fun onCancelClicked()

    fun onRetestLocationPermission()

    fun onShowSettingsClicked()
}
