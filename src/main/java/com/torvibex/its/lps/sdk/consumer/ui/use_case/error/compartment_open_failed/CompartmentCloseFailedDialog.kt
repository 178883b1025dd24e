/*
 * Shows an error dialog for a failed compartment close, and closes itself when the view model
 * reports Close. viewData sets the texts, the OK button calls the input's onOkClicked, and the
 * resulting actionViewState change comes back here to dismiss the dialog. Both observers follow
 * the view lifecycle, so they are registered in onViewCreated and dropped with the view.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_open_failed

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerCompartmentCloseFailedDialogBinding

internal class CompartmentCloseFailedDialog :
    BaseDialogFragment<ConsumerCompartmentCloseFailedDialogBinding, CompartmentCloseFailedViewModel>(
        ConsumerCompartmentCloseFailedDialogBinding::inflate,
        CompartmentCloseFailedViewModel::class,
    ) {

    /**
     * Only Close has an effect. None, the initial value delivered when observing starts, changes
     * nothing, and neither does Waiting.
     */
    private fun handleUiAction(action: ViewAction) {
        when (action) {
            ViewAction.None -> Unit
            ViewAction.Waiting -> {}
            ViewAction.Close -> {
                dismiss()
            }
        }
    }

    private fun handleUiUpdate(process: CompartmentCloseFailedProcess) {
        // Every process shows the general error texts
        val titleAndText: Pair<Int, Int> = when (process) {
            // Listing every case keeps the when exhaustive over the sealed interface. As a result,
            // a new process will not compile until it is given texts here.
            CompartmentCloseFailedProcess.FirstMile,
            CompartmentCloseFailedProcess.LastMile,
            CompartmentCloseFailedProcess.NotifiedShipment,
            CompartmentCloseFailedProcess.Default -> R.string.lps_consumer_general_error_title_old to R.string.lps_consumer_general_error_text_old
        }

        binding.lpsConsumerCompartmentCloseFailedTitle.text = getString(titleAndText.first)
        binding.lpsConsumerCompartmentCloseFailedText.text = getString(titleAndText.second)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers bound to viewLifecycleOwner are removed with the view, and they receive the
        // current value again when the view is recreated.
        viewModel.output.viewData.observe(viewLifecycleOwner) { process -> handleUiUpdate(process) }
        viewModel.output.actionViewState.observe(viewLifecycleOwner) { action -> handleUiAction(action) }
        binding.lpsConsumerCompartmentCloseFailedOkBtn.setOnClickListener { viewModel.input.onOkClicked() }
    }
}
