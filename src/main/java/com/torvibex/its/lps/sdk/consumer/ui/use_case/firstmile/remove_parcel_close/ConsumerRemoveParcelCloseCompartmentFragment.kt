/*
 * Shows the remove-parcel, close-compartment screen: it sets a two-line title and waits for the
 * view model to emit ShowCompartmentClosed, which reveals a button whose click reports the closed
 * compartment back through viewModel.input. Observing actionViewState also delivers its current
 * value at once, so the initial None is handled first and changes nothing.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.remove_parcel_close

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerRemoveParcelCloseCompartmentFragmentBinding

internal class ConsumerRemoveParcelCloseCompartmentFragment :
    BaseFragment<ConsumerRemoveParcelCloseCompartmentFragmentBinding, ConsumerRemoveParcelCloseCompartmentViewModel>(
        ConsumerRemoveParcelCloseCompartmentFragmentBinding::inflate,
        ConsumerRemoveParcelCloseCompartmentViewModel::class
    ) {

    private fun handleUiUpdate(action: ConsumerRemoveParcelCloseCompartmentViewAction) {
        when(action) {
            ConsumerRemoveParcelCloseCompartmentViewAction.None -> {}
            ConsumerRemoveParcelCloseCompartmentViewAction.ShowCompartmentClosed -> showCompartmentClosedButton()
        }
    }

    private fun showCompartmentClosedButton() {
        with(binding.consumerIsCompartmentClosedButton) {
            // The click listener is attached only here, at the moment the button is revealed,
            // rather than in onViewCreated.
            setOnClickListener { viewModel.input.onCompartmentWasClosedClicked() }
            visibility = View.VISIBLE
        }
    }
    private fun updateText() {
        var text = resources.getString(R.string.lps_consumer_remove_parcel_close_compartment_first_mile_title1)
        // Joins the two title strings with the platform line separator so they render on separate
        // lines.
        text += System.getProperty("line.separator")
        text += resources.getString(R.string.lps_consumer_remove_parcel_close_compartment_first_mile_title2)
        binding.consumerRemoveParcelCloseCompartmentFirstMileTitle.text = text
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.output.actionViewState.observe(viewLifecycleOwner) {
            handleUiUpdate(it)
        }
        updateText()
    }
}
