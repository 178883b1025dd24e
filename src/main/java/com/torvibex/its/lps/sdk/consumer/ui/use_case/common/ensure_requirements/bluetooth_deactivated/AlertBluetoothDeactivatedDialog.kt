/*
 * Shows a dialog that asks the user to turn Bluetooth on, with buttons that cancel or try to
 * activate it, and dismisses itself when the view model's action LiveData emits Close. Click
 * handlers and the pause and resume callbacks go to the view model's input. Resuming starts the
 * view model's periodic Bluetooth check and pausing stops it, so the check runs only while the
 * dialog is in the foreground.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_deactivated

import android.os.Bundle
import android.view.View

import com.torvibex.its.lps.sdk.consumer.ui.common.BaseDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerBluetoothDeactivatedDialogBinding

internal class AlertBluetoothDeactivatedDialog :
    BaseDialogFragment<
            ConsumerBluetoothDeactivatedDialogBinding,
            AlertBluetoothDeactivatedViewModel>(
        ConsumerBluetoothDeactivatedDialogBinding::inflate,
        AlertBluetoothDeactivatedViewModel::class
    ) {
    /**
     * Handles the UI updates for [ViewAction]
     */
    private fun handleUiUpdate(action: ViewAction) {
        // Only Close changes the UI; None and Waiting leave the dialog as it is.
        when (action) {
            ViewAction.None -> {
                // Do nothing
            }
            ViewAction.Waiting -> {
                // Do nothing
            }
            ViewAction.Close -> {
                dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the view model's pending status check so it does not poll while the dialog is
        // paused.
        viewModel.input.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the status check, so Bluetooth turned on elsewhere, such as in system settings,
        // closes the dialog once it is resumed.
        viewModel.input.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing the actions
        with(viewModel.output) {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; the initial
            // None value is delivered as soon as observation starts.
            actionViewState.observe(viewLifecycleOwner) { action ->
                handleUiUpdate(action = action)
            }
        }

        // Set on click listeners
        with(binding) {
            consumerCancelButton.setOnClickListener {
                viewModel.input.onCancelClicked()
            }
            consumerActivateBluetoothButton.setOnClickListener {
                viewModel.input.onActivateBluetoothClicked()
            }
        }
    }
}
