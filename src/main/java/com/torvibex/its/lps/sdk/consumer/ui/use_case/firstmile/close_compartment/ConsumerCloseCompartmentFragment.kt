/*
 * Shows the close-compartment screen and reacts to the view model's action stream. The closed
 * button stays hidden until a ShowCompartmentClosed action arrives; it then becomes visible and
 * forwards taps to the view model's input.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.close_compartment

import android.os.Bundle
import android.view.View

import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerCloseCompartmentFragmentBinding

class ConsumerCloseCompartmentFragment :
    BaseFragment<ConsumerCloseCompartmentFragmentBinding, ConsumerCloseCompartmentViewModel>(
        ConsumerCloseCompartmentFragmentBinding::inflate,
        ConsumerCloseCompartmentViewModel::class
    ) {

    private fun handleUiUpdate(action: ConsumerCloseCompartmentViewAction) {
        when (action) {
            is ConsumerCloseCompartmentViewAction.ShowCompartmentClosed -> {
                showCompartmentClosedButton()
            }
            else -> {
                // ignore
            }
        }
    }

    /**
     * The click listener is attached only here, so taps have no handler before the action arrives.
     */
    private fun showCompartmentClosedButton() {
        with(binding.consumerIsCompartmentClosedButton) {
            setOnClickListener {
                viewModel.input.onCompartmentWasClosedClicked()
            }
            visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle. LiveData hands a new observer its current value, so a
        // recreated view shows the button again if the action was already sent.
        viewModel.output.actionViewState.observe(viewLifecycleOwner) { viewData ->
            handleUiUpdate(viewData)
        }
    }
}
