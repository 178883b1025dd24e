/*
 * Binds the no-suitable-compartment layout and passes its two button clicks to the view model's
 * input side. The fragment keeps no state of its own, so what each click does is decided entirely
 * by the view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.no_suitable_compartment

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerNoSuitableCompartmentFragmentBinding

class ConsumerNoSuitableCompartmentFragment :
    BaseFragment<
        ConsumerNoSuitableCompartmentFragmentBinding,
        ConsumerNoSuitableCompartmentViewModel,
        >(
        ConsumerNoSuitableCompartmentFragmentBinding::inflate,
        ConsumerNoSuitableCompartmentViewModel::class,
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Clicks go through input rather than straight to the view model, so the fragment uses
            // only the input interface.
            consumerNoSuitableCompartmentOkButton.setOnClickListener {
                viewModel.input.onOkClicked()
            }

            consumerNoSuitableCompartmentDhlLocationsButton.setOnClickListener {
                viewModel.input.onShowDhlLocationsClicked()
            }
        }
    }
}
