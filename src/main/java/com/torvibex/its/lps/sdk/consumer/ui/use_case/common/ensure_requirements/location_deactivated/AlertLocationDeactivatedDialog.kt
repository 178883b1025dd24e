/*
 * Shows a dialog while location is switched off and closes it once location is back on. The view
 * model's actionViewState controls closing: Close dismisses the dialog, while None and Waiting
 * change nothing. Each resume asks the view model to check the status again, so coming back from
 * wherever the activate button leads closes the dialog if location is now enabled.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_deactivated

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerLocationDeactivatedDialogBinding

internal class AlertLocationDeactivatedDialog :
    BaseDialogFragment<ConsumerLocationDeactivatedDialogBinding, AlertLocationDeactivatedViewModel>(
        ConsumerLocationDeactivatedDialogBinding::inflate, AlertLocationDeactivatedViewModel::class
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
        // The observer is set up in onViewCreated, which runs before this, so a Close set here
        // reaches it and a service already enabled closes the dialog at once.
        viewModel.input.onRetestLocationEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update UI.
        viewModel.output.actionViewState.observe(viewLifecycleOwner) {
            handleUiUpdate(it)
        }

        // Cancel also aborts the requirements check in the state manager.
        binding.lpsConsumerLocationDeactivatedCancelBtn.setOnClickListener { viewModel.input.onCancelClicked() }
        binding.lpsConsumerLocationDeactivatedActivateBtn.setOnClickListener { viewModel.input.onActivateClicked() }
    }
}
