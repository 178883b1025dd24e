/*
 * Shows the legal consent checkbox and the open-compartment button for a notified shipment. Each
 * viewData value from the view model is mapped onto the button, caption, waiting indicator and
 * checkbox. Checkbox changes and button clicks go back through the view model's input interface.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.legal_consent

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.customEnableCaptionAware
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerShipmentLegalConsentFragmentBinding

internal class ConsumerShipmentLegalConsentFragment :
    BaseFragment<ConsumerShipmentLegalConsentFragmentBinding, ConsumerShipmentLegalConsentViewModel>(
        ConsumerShipmentLegalConsentFragmentBinding::inflate,
        ConsumerShipmentLegalConsentViewModel::class
    ) {

    private fun enableCheckbox(enabled: Boolean) {
        binding.consumerShipmentLegalConsentCheckbox.apply {
            isEnabled = enabled
            isClickable = enabled
        }
    }

    /**
     * The screen state alone decides which show method runs for each value the observer delivers.
     */
    private fun handleUiUpdate(viewData: ConsumerShipmentLegalConsentViewData) {
        logger.info("handleUiUpdate: viewData=$viewData")
        when (viewData.screenState) {
            ConsumerShipmentLegalConsentScreen.Default -> showDefaultScreen()
            ConsumerShipmentLegalConsentScreen.Consented -> showConsentedScreen()
            ConsumerShipmentLegalConsentScreen.Waiting -> showWaitingScreen()
            ConsumerShipmentLegalConsentScreen.Error -> {}
        }
    }

    private fun setupUI() {
        binding.consumerShipmentLegalConsentCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.input.onLegalConsentChanged(isChecked)
        }
        binding.consumerShipmentLegalConsentOpenCompartmentButton.setOnClickListener {
            viewModel.input.onOpenCompartmentClicked()
        }
    }

    /**
     * Only the button changes here, so the checkbox keeps the enabled state the previous screen
     * left it in.
     */
    private fun showConsentedScreen() {
        updateButton(true, false)
    }

    private fun showDefaultScreen() {
        updateButton(false, false)
        enableCheckbox(true)
    }

    /**
     * Disables both controls, so consent cannot be withdrawn and the button cannot be pressed
     * again while waiting.
     */
    private fun showWaitingScreen() {
        updateButton(false, true)
        enableCheckbox(false)
    }

    /**
     * The caption is shown only when the waiting indicator is hidden. For example,
     * updateButton(false, true) disables the button, hides its caption and makes the waiting view
     * visible.
     */
    private fun updateButton(buttonEnabled: Boolean, showWaiting: Boolean) {
        binding.consumerShipmentLegalConsentOpenCompartmentButton.customEnableCaptionAware(
            buttonEnabled = buttonEnabled,
            displayCaption = !showWaiting,
            captionResId = R.string.lps_consumer_open_compartment_caption
        )
        binding.consumerShipmentLegalConsentOpenCompartmentWaiting.visibility = if (showWaiting) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, and LiveData hands over its current value
        // once the observer is active, so the Default screen is drawn when the view is first
        // created.
        viewModel.output.viewData.observe(viewLifecycleOwner) {
            handleUiUpdate(it)
        }
        setupUI()
    }
}
