/*
 * Shows a dialog while location permissions are missing and closes it once they are granted. Close
 * from the view model dismisses the dialog; None and Waiting are ignored. The settings button
 * leads to the app settings, and each resume asks the view model to check again, so coming back
 * after granting the permissions there closes the dialog.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_denied

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerPermissionDeniedDialogBinding

internal class AlertLocationPermissionDeniedDialog :
    BaseDialogFragment<ConsumerPermissionDeniedDialogBinding, AlertLocationPermissionDeniedViewModel>(
        ConsumerPermissionDeniedDialogBinding::inflate, AlertLocationPermissionDeniedViewModel::class
    ) {

    private fun handleUiUpdate(action: ViewAction) {
        when (action) {
            ViewAction.None -> {}
            ViewAction.Waiting -> {}
            ViewAction.Close -> dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.input.onRetestLocationPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update UI.
        viewModel.output.actionViewState.observe(viewLifecycleOwner) {
            handleUiUpdate(it)
        }
        // Cancel also aborts the requirements check, not just the dialog.
        binding.consumerCancelButton.setOnClickListener { viewModel.input.onCancelClicked() }
        binding.consumerPermissionSettingsButton.setOnClickListener { viewModel.input.onShowSettingsClicked() }
    }
}
