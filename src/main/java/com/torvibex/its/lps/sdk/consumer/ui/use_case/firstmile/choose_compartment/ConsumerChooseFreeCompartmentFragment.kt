/*
 * Shows a screen for picking a free compartment by parcel size. onCreateView inflates through the
 * base class and binds the included compartment layout. onViewCreated then observes the view
 * model's view data and wires each size tile and both buttons to input calls on the view model.
 * Each update rewrites the shipment text and sends every map entry to the matching size helper,
 * which forwards its views to updateCompartment. The update also enables the
 * no-fitting-compartment button only while nothing is loading. compartmentBinding must be set in
 * onCreateView before any listener wiring or update reads it.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.choose_compartment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.process.model.ParcelSize2
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.viewEnable
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerFreeCompartmentsFragmentBinding
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerFreeCompartmentsIncludeBinding
import com.google.android.material.progressindicator.CircularProgressIndicator

internal class ConsumerChooseFreeCompartmentFragment :
    BaseFragment<ConsumerFreeCompartmentsFragmentBinding, ConsumerChooseFreeCompartmentViewModel>(
        ConsumerFreeCompartmentsFragmentBinding::inflate,
        ConsumerChooseFreeCompartmentViewModel::class
    ) {

    /**
     * Assigned in onCreateView; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var compartmentBinding: ConsumerFreeCompartmentsIncludeBinding

    /**
     * Only sizes present in compartmentMap are visited, so tiles for absent sizes keep their
     * previous state. Any size other than S, M, L or XL is skipped.
     */
    private fun handleUiUpdate(viewData: ConsumerChooseFreeCompartmentViewData) {
        val viewBinding = binding
        // Inserts the shipment identifier into the formatted string resource. The default empty
        // identifier still produces the surrounding text.
        viewBinding.consumerFreeCompartmentsShipmentIdentifier.text = resources.getString(
            R.string.lps_consumer_free_compartments_shipment_text,
            viewData.shipmentIdentifier
        )

        viewData.compartmentMap.forEach { (parcelSize, viewDataItem) ->
            when (parcelSize) {
                ParcelSize2.S -> updateCompartmentS(viewDataItem.available, viewDataItem.loading)
                ParcelSize2.M -> updateCompartmentM(viewDataItem.available, viewDataItem.loading)
                ParcelSize2.L -> updateCompartmentL(viewDataItem.available, viewDataItem.loading)
                ParcelSize2.XL -> updateCompartmentXL(viewDataItem.available, viewDataItem.loading)
                else -> Unit
            }
        }

        // Disable 'No fitting compartment' button while loading
        viewBinding.consumerFreeCompartmentsNoFittingCompartmentButton.viewEnable(!viewData.loading)
    }

    /**
     * Renders one tile, and loading wins over availability. While loading, the tile is disabled
     * and the spinner shows, and the overlay is fully opaque ddc_y400 whatever available says.
     * Otherwise the spinner is gone, the tile is enabled exactly when available, and the overlay
     * is a 0.8-alpha ddc_white layer shown only for unavailable tiles.
     */
    private fun updateCompartment(
        container: ViewGroup,
        waitingSpinner: CircularProgressIndicator,
        disableView: View,
        available: Boolean,
        loading: Boolean
    ) {
        // Example: available false with loading true takes this branch, showing spinner and yellow
        // overlay. The same item with loading false disables the tile and leaves a visible white
        // overlay at 0.8 alpha.
        if (loading) {
            container.viewEnable(false)

            waitingSpinner.visibility = View.VISIBLE

            disableView.alpha = 1.0f
            disableView.background = ContextCompat.getDrawable(
                requireContext(),
                R.color.ddc_y400
            )
            disableView.visibility = View.VISIBLE
        } else {
            container.viewEnable(available)

            waitingSpinner.visibility = View.GONE

            disableView.alpha = 0.8f
            disableView.background = ContextCompat.getDrawable(
                requireContext(),
                R.color.ddc_white
            )
            disableView.visibility = if (available) View.GONE else View.VISIBLE
        }
    }

    /**
     * The S, M, L and XL helpers differ only in which binding views they hand to
     * updateCompartment. Each one needs compartmentBinding to be initialised.
     */
    private fun updateCompartmentS(available: Boolean, loading: Boolean) {
        val consumerFreeCompartmentSContainer = compartmentBinding.consumerFreeCompartmentS
        val consumerFreeCompartmentSWaitingSpinner =
            compartmentBinding.consumerFreeCompartmentSWaiting
        val consumerFreeCompartmentSDisabledView =
            compartmentBinding.consumerFreeCompartmentSDisabled

        updateCompartment(
            consumerFreeCompartmentSContainer,
            consumerFreeCompartmentSWaitingSpinner,
            consumerFreeCompartmentSDisabledView,
            available,
            loading
        )
    }

    private fun updateCompartmentM(available: Boolean, loading: Boolean) {
        val consumerFreeCompartmentMContainer = compartmentBinding.consumerFreeCompartmentM
        val consumerFreeCompartmentMWaitingSpinner =
            compartmentBinding.consumerFreeCompartmentMWaiting
        val consumerFreeCompartmentMDisabledView =
            compartmentBinding.consumerFreeCompartmentMDisabled

        updateCompartment(
            consumerFreeCompartmentMContainer,
            consumerFreeCompartmentMWaitingSpinner,
            consumerFreeCompartmentMDisabledView,
            available,
            loading
        )
    }

    private fun updateCompartmentL(available: Boolean, loading: Boolean) {
        val consumerFreeCompartmentLContainer = compartmentBinding.consumerFreeCompartmentL
        val consumerFreeCompartmentLWaitingSpinner =
            compartmentBinding.consumerFreeCompartmentLWaiting
        val consumerFreeCompartmentLDisabledView =
            compartmentBinding.consumerFreeCompartmentLDisabled

        updateCompartment(
            consumerFreeCompartmentLContainer,
            consumerFreeCompartmentLWaitingSpinner,
            consumerFreeCompartmentLDisabledView,
            available,
            loading
        )
    }

    private fun updateCompartmentXL(available: Boolean, loading: Boolean) {
        val consumerFreeCompartmentXlContainer = compartmentBinding.consumerFreeCompartmentXl
        val consumerFreeCompartmentXlWaitingSpinner =
            compartmentBinding.consumerFreeCompartmentXlWaiting
        val consumerFreeCompartmentXlDisabledView =
            compartmentBinding.consumerFreeCompartmentXlDisabled

        updateCompartment(
            consumerFreeCompartmentXlContainer,
            consumerFreeCompartmentXlWaitingSpinner,
            consumerFreeCompartmentXlDisabledView,
            available,
            loading
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is asserted non-null with !!, so a null view throws here. The include
        // binding is bound to the topmost view reachable from it, and its child ids are looked up
        // from there.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        compartmentBinding = ConsumerFreeCompartmentsIncludeBinding.bind(rootView.rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Updates are tied to viewLifecycleOwner, so they follow the fragment's view lifetime
        // rather than the fragment's own.
        viewModel.output.viewData.observe(viewLifecycleOwner, ::handleUiUpdate)

        // Each tile reports its own fixed size to the view model. The listener itself does not
        // check availability or loading.
        compartmentBinding.consumerFreeCompartmentS.setOnClickListener {
            viewModel.input.onCompartmentClicked(ParcelSize2.S)
        }
        compartmentBinding.consumerFreeCompartmentM.setOnClickListener {
            viewModel.input.onCompartmentClicked(ParcelSize2.M)
        }
        compartmentBinding.consumerFreeCompartmentL.setOnClickListener {
            viewModel.input.onCompartmentClicked(ParcelSize2.L)
        }
        compartmentBinding.consumerFreeCompartmentXl.setOnClickListener {
            viewModel.input.onCompartmentClicked(ParcelSize2.XL)
        }

        // The shipment identifier text doubles as a clickable control.
        binding.consumerFreeCompartmentsShipmentIdentifier.setOnClickListener {
            viewModel.input.onShipmentIdentifierClicked()
        }
        binding.consumerFreeCompartmentsNoFittingCompartmentButton.setOnClickListener {
            viewModel.input.onNoFittingCompartmentsClicked()
        }
    }

}
