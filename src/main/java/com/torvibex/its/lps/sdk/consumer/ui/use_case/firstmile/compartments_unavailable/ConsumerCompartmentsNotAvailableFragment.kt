/*
 * Shows the screen for when no compartment is free. It fills in a two-line message and passes taps
 * on its two buttons to the view model's input, which hands them to the shared state manager. The
 * binding and view model come from BaseFragment, built from the inflate reference and view model
 * class passed to it.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.compartments_unavailable

import android.os.Bundle
import android.view.View

import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerNoFreeCompartmentFragmentBinding

internal class ConsumerCompartmentsNotAvailableFragment : BaseFragment<ConsumerNoFreeCompartmentFragmentBinding, ConsumerCompartmentsNotAvailableViewModel>(
    ConsumerNoFreeCompartmentFragmentBinding::inflate, ConsumerCompartmentsNotAvailableViewModel::class
) {

    /**
     * Joins two string resources with the platform line separator so the message shows on two
     * lines.
     */
    private fun updateText() {
        binding.consumerNoFreeCompartmentText.text =
            resources.getString(R.string.lps_consumer_no_free_compartment_text1) + System.getProperty("line.separator") + resources.getString(
                R.string.lps_consumer_no_free_compartment_text2
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.consumerNoFreeCompartmentOkButton.setOnClickListener {
            viewModel.input.onOkClicked()
        }

        binding.consumerNoFreeCompartmentDhlLocationsButton.setOnClickListener {
            viewModel.input.onShowDhlLocationsClicked()
        }

        // Called on each view creation, so the message is rebuilt whenever the view is recreated.
        updateText()
    }
}
