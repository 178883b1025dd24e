/*
 * Shows connection progress on screen. It observes the view model's status LiveData and sets the
 * title text from each value, and it forwards taps on the close button to the view model's input.
 * BaseFragment supplies the binding and the view model from the inflate reference and class passed
 * to its constructor.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_establishment

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerConnectionEstablishmentFragmentBinding

class ConsumerConnectionEstablishmentFragment :
    BaseFragment<ConsumerConnectionEstablishmentFragmentBinding, ConsumerConnectionEstablishmentViewModel>(
        ConsumerConnectionEstablishmentFragmentBinding::inflate,
        ConsumerConnectionEstablishmentViewModel::class
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the updates to the view's lifetime, so no update
        // arrives after the view is destroyed.
        viewModel.output.viewData.observe(viewLifecycleOwner) {
            handleUiUpdate(it)
        }
        binding.connectionEstablishmentClose.setOnClickListener { viewModel.input.onClose() }
    }

    private fun handleUiUpdate(viewData: ConsumerConnectionEstablishmentStatus) {
        logger.info("handleUiUpdate: viewData=$viewData")
        val titleResId = when (viewData) {
            ConsumerConnectionEstablishmentStatus.Searching -> R.string.lps_consumer_connection_searching_title
            ConsumerConnectionEstablishmentStatus.Connecting -> R.string.lps_consumer_connection_searching_title
        }
        binding.connectionEstablishmentTitle.text = getString(titleResId)
    }
}
