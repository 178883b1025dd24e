/*
 * Shows a screen whose two buttons only forward intentions to the view model, and whose title is
 * built from two string resources when the view is created.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.label_free_not_available

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.lineSeparatedText
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerLabelFreeNotAvailableFragmentBinding

class ConsumerLabelFreeNotAvailableFragment :
    BaseFragment<ConsumerLabelFreeNotAvailableFragmentBinding, ConsumerLabelFreeNotAvailableViewModel>(
        ConsumerLabelFreeNotAvailableFragmentBinding::inflate,
        ConsumerLabelFreeNotAvailableViewModel::class,
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calls the base implementation before using binding and viewModel, which BaseFragment
        // provides from the inflate reference and view model class passed to it.
        super.onViewCreated(view, savedInstanceState)
        binding.lpsConsumerLabelFreeNotAvailableOkButton.setOnClickListener {
            // OK sends OnOkClicked, and the view model answers it by aborting through the state
            // manager.
            viewModel.intention(ConsumerLabelFreeNotAvailableUiIntention.OnOkClicked)
        }
        binding.lpsConsumerLabelFreeNotAvailableDhlLocationsButton.setOnClickListener {
            // The locations button leads to dispatchShowDhlLocations in the view model rather than
            // closing the flow.
            viewModel.intention(ConsumerLabelFreeNotAvailableUiIntention.OnShowDhlLocationsClicked)
        }
        updateText()
    }

    private fun updateText() {
        with(binding) {
            // The title is joined from two string resources by lineSeparatedText instead of being
            // set from a single resource.
            lpsConsumerLabelFreeNotAvailableTitle.text = lineSeparatedText(
                R.string.lps_consumer_label_free_not_available_title_title1,
                R.string.lps_consumer_label_free_not_available_title_title2,
            )
        }
    }
}
