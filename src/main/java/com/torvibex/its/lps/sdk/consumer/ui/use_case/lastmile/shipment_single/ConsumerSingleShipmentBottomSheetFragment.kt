/*
 * Bottom sheet for one shipment, showing its number, an open-compartment button and a close
 * button. It only renders: each view-data update redraws the number, button and waiting indicator,
 * and each view action is checked for Close. Clicks and back presses are forwarded to the view
 * model input, which decides what happens next.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseBottomSheetDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.common.customEnable
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerSingleShipmentDialogBinding

class ConsumerSingleShipmentBottomSheetFragment :
    BaseBottomSheetDialogFragment<ConsumerSingleShipmentDialogBinding, ConsumerSingleShipmentViewModel>(
        ConsumerSingleShipmentDialogBinding::inflate,
        ConsumerSingleShipmentViewModel::class
    ) {

    /**
     * Back press follows the same close path as the close button, so both get the same
     * confirm-or-abort decision in the view model.
     */
    override fun handleOnBackPressed(): Boolean {
        viewModel.input.onCloseClicked()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so updates stop reaching the binding once the
        // view is destroyed.
        viewModel.output.viewData.observe(viewLifecycleOwner) { handleUiUpdate(it) }
        viewModel.output.actionViewState.observe(viewLifecycleOwner) { handleUiActionUpdate(it) }

        with(binding) {
            consumerShipmentButton.setOnClickListener { viewModel.input.onOpenCompartmentClicked() }
            buttonClose.setOnClickListener { viewModel.input.onCloseClicked() }
        }
    }

    /**
     * While compartmentOpening is true, the button has an empty caption, is passed false for
     * enabling, and the waiting indicator is visible. When it is false, the caption returns and
     * the indicator is gone.
     */
    private fun handleUiUpdate(viewData: SingleShipmentViewData) {
        with(binding) {
            consumerShipmentNumber.text = viewData.shipmentNumber
            consumerShipmentButton.text = if (viewData.compartmentOpening) {
                ""
            } else {
                consumerShipmentButton.resources.getText(R.string.lps_consumer_open_compartment_caption)
            }
            consumerShipmentButton.customEnable(!viewData.compartmentOpening)
            consumerShipmentWaiting.visibility = if (viewData.compartmentOpening) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun handleUiActionUpdate(action: ViewAction) {
        when (action) {
            // Only Close is acted on, by dismissing the sheet. None, the view model's initial
            // action, and any other action are ignored.
            ViewAction.Close -> dismiss()
            else -> { /* no op */
            }
        }
    }

}
