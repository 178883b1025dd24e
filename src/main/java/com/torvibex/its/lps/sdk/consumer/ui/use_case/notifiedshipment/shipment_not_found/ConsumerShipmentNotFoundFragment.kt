/*
 * Shows a message that a shipment identifier was not found, made from two string resources and the
 * shipment number the view model supplies. onViewCreated wires everything: it observes the view
 * model's viewData and actionViewState, and it sends OK clicks to input.onOkClicked. When a Close
 * action arrives, the whole hosting activity ends.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.shipment_not_found

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerShipmentNotFoundFragmentBinding

internal class ConsumerShipmentNotFoundFragment :
    BaseFragment<
            ConsumerShipmentNotFoundFragmentBinding,
            ConsumerShipmentNotFoundViewModel>(
        ConsumerShipmentNotFoundFragmentBinding::inflate,
        ConsumerShipmentNotFoundViewModel::class
    ) {

    private fun handleUiActionUpdate(newAction: ViewAction) {
        when(newAction) {
            // Close finishes the hosting activity, not just this fragment, while None and Waiting
            // leave the screen unchanged.
            ViewAction.Close -> requireActivity().finish()
            ViewAction.None, ViewAction.Waiting -> Unit
        }
    }

    private fun handleUiUpdate(viewData: ConsumerShipmentNotFoundViewData) {
        updateText(viewData.shipmentNumber)
    }

    /**
     * Update the text of the [R.id.consumer_identifier_not_found_text]
     *
     * @param identifier String
     */
    private fun updateText(identifier: String) {
        // Builds two paragraphs split by a blank line: shipment number "123" gives text1 formatted
        // with "123", two line separators, then the fixed text2.
        binding.consumerIdentifierNotFoundText.text = (
                resources.getString(
                    R.string.lps_consumer_identifier_not_found_error_text1,
                    identifier
                ) +
                        System.lineSeparator() +
                        System.lineSeparator() +
                        resources.getString(R.string.lps_consumer_identifier_not_found_error_text2)
                )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to the view lifecycle. The view model seeds viewData at
        // construction, so the message text is set as soon as observation starts.
        viewModel.output.viewData.observe(viewLifecycleOwner, ::handleUiUpdate)
        viewModel.output.actionViewState.observe(viewLifecycleOwner, ::handleUiActionUpdate)

        // The click only notifies the view model; this fragment closes only when a Close action is
        // observed.
        binding.consumerIdentifierNotFoundOkButton.setOnClickListener {
            viewModel.input.onOkClicked()
        }
    }
}
