/*
 * Renders the shipment deposit confirmation: every ViewData emission resets the subtitle with the
 * shipment number and switches between Default and Waiting. Waiting disables the confirm and abort
 * buttons and shows a waiting indicator; Default re-enables them and hides it. Confirm and abort
 * clicks go to the view model's input, and any change back to the screen arrives only through the
 * observed viewData.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.shipment_deposited_confirmation

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.customEnableCaptionAware
import com.torvibex.its.lps.sdk.consumer.ui.common.viewEnable
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerShipmentDepositedConfirmationFragmentBinding

class ConsumerShipmentDepositedConfirmationFragment :
    BaseFragment<ConsumerShipmentDepositedConfirmationFragmentBinding, ConsumerShipmentDepositedConfirmationViewModel>(
        ConsumerShipmentDepositedConfirmationFragmentBinding::inflate,
        ConsumerShipmentDepositedConfirmationViewModel::class
    ) {

    private fun handleUiUpdate(viewData: ConsumerShipmentDepositedConfirmationViewData) {
        binding.consumerShipmentDepositedConfirmationSubtitle.text =
            resources.getString(R.string.lps_consumer_free_compartments_shipment_text, viewData.shipmentNumber)

        when(viewData.screenState) {
            ConsumerShipmentDepositedConfirmationScreenState.Default -> updateWaiting(false)
            ConsumerShipmentDepositedConfirmationScreenState.Waiting -> updateWaiting(true)
        }
    }

    /**
     * The default false is never used here; both callers in handleUiUpdate pass the flag.
     */
    private fun updateWaiting(waiting: Boolean = false) {
        with(binding.consumerShipmentDepositedConfirmationButton) {
            // Passes !waiting for both of its flags along with the confirm caption.
            customEnableCaptionAware(!waiting, !waiting, R.string.lps_consumer_confirm_caption)
        }
        // GONE rather than INVISIBLE, so the indicator takes no layout space outside waiting.
        binding.consumerShipmentDepositedConfirmationConfirmationWaiting.visibility = if(waiting) View.VISIBLE else View.GONE

        with(binding.consumerShipmentDepositedConfirmationAbortButton) {
            viewEnable(!waiting)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.output.viewData.observe(viewLifecycleOwner) {
            handleUiUpdate(it)
        }
        binding.consumerShipmentDepositedConfirmationButton.setOnClickListener {
            viewModel.input.onConfirmationClicked()
        }
        binding.consumerShipmentDepositedConfirmationAbortButton.setOnClickListener {
            viewModel.input.onAbortClicked()
        }
    }
}
