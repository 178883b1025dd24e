/*
 * Shows a dialog for denied Bluetooth permission and lets the view model decide when it closes.
 * The cancel and settings buttons only forward clicks to the view model's input. The dialog
 * observes the output's actionViewState and calls dismiss on Close. Each onResume asks the view
 * model to recheck the permissions, so coming back from the settings screen with permission
 * granted closes the dialog without another click.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_denied

import android.os.Bundle
import android.view.View

import com.torvibex.its.lps.sdk.consumer.ui.common.BaseDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction.Close
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction.None
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction.Waiting
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerBluetoothPermissionDeniedDialogBinding

internal class AlertBluetoothPermissionDeniedDialog : BaseDialogFragment<ConsumerBluetoothPermissionDeniedDialogBinding, AlertBluetoothPermissionDeniedViewModel>(
    ConsumerBluetoothPermissionDeniedDialogBinding::inflate,
    AlertBluetoothPermissionDeniedViewModel::class,
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the
            // current value is redelivered when a new view starts observing.
            output.actionViewState.observe(viewLifecycleOwner) { action ->
                handleUiUpdate(action)
            }
        }
        binding.consumerCancelButton.setOnClickListener {
            viewModel.input.onCancelClicked()
        }
        binding.consumerBlePermissionSettingsButton.setOnClickListener {
            viewModel.input.onShowSettingsClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            input.onRetestBlePermission()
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
