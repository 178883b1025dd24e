/*
 * Shows an error dialog whose title and text depend on the flow that the view model derives, and
 * closes itself when the view model reports Close. Data moves in a loop: viewData sets the texts,
 * the OK button calls the input's onOkClicked, and the resulting actionViewState change comes back
 * here to dismiss the dialog. Both observers are tied to the view lifecycle, so they start in
 * onViewCreated and stop with the view.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_blocked

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerCompartmentOpenBlockedDialogBinding

internal class CompartmentOpenBlockedDialog :
    BaseDialogFragment<ConsumerCompartmentOpenBlockedDialogBinding, CompartmentOpenBlockedViewModel>(
        ConsumerCompartmentOpenBlockedDialogBinding::inflate,
        CompartmentOpenBlockedViewModel::class,
    ) {

    /**
     * Only Close has an effect. None is the initial value, delivered as soon as observing starts,
     * and it changes nothing, as does Waiting.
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

    /**
     * FirstMile gets its own message. LastMile and NotifiedShipment share one message. Default
     * falls back to the general error texts. The when is exhaustive over the sealed interface, so
     * adding a process fails to compile until it is mapped here.
     */
    private fun handleUiUpdate(process: CompartmentOpenBlockedProcess) {
        val titleAndText: Pair<Int, Int> = when (process) {
            CompartmentOpenBlockedProcess.Default -> R.string.lps_consumer_general_error_title_old to R.string.lps_consumer_general_error_text_old
            CompartmentOpenBlockedProcess.FirstMile -> R.string.lps_consumer_compartment_blocked_title to R.string.lps_consumer_compartment_blocked_firstmile_text
            CompartmentOpenBlockedProcess.LastMile, CompartmentOpenBlockedProcess.NotifiedShipment -> R.string.lps_consumer_compartment_blocked_title to R.string.lps_consumer_compartment_blocked_text
        }

        binding.lpsConsumerCompartmentBlockedTitle.text = getString(titleAndText.first)
        binding.lpsConsumerCompartmentBlockedText.text = getString(titleAndText.second)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because viewLifecycleOwner is used rather than the fragment, observers are removed when
        // the view is destroyed, and LiveData redelivers the current value when the view is
        // recreated.
        viewModel.output.viewData.observe(viewLifecycleOwner) { process -> handleUiUpdate(process) }
        viewModel.output.actionViewState.observe(viewLifecycleOwner) { action -> handleUiAction(action) }
        binding.lpsConsumerCompartmentBlockedOkBtn.setOnClickListener { viewModel.input.onOkClicked() }
    }
}
