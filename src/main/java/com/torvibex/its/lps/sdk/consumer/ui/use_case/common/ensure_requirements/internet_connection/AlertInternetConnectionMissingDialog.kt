/*
 * Shows a dialog for a missing internet connection and closes it only on the view model's signal.
 * Cancel and retry clicks go to the view model input. An observed Close calls dismiss, while None
 * and Waiting leave the dialog as it is. Unlike the Bluetooth dialog, there is no onResume
 * recheck, so connectivity is tested only when retry is pressed.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.internet_connection

import android.os.Bundle
import android.view.View

import com.torvibex.its.lps.sdk.consumer.ui.common.BaseDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction.Close
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction.None
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction.Waiting
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerNoInternetDialogBinding

internal class AlertInternetConnectionMissingDialog : BaseDialogFragment<ConsumerNoInternetDialogBinding, AlertInternetConnectionMissingViewModel>(
    ConsumerNoInternetDialogBinding::inflate,
    AlertInternetConnectionMissingViewModel::class,
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            output.actionViewState.observe(viewLifecycleOwner) { action ->
                handleUiUpdate(action)
            }
        }
        binding.consumerCancelButton.setOnClickListener {
            viewModel.input.onCancelClicked()
        }
        binding.consumerInternetConnectionRetryButton.setOnClickListener {
            // If the status is anything but ENABLED, no value is set and the dialog stays open for
            // another try.
            viewModel.input.onRetestInternetConnectivityClicked()
        }
    }

    private fun handleUiUpdate(action: ViewAction) {
        when (action) {
            None, Waiting -> {} // do nothing here
            Close -> {
                dismiss()
            }
        }
    }
}
