/*
 * Shows a bottom sheet for closing a compartment. It is generic over a view model subclass that
 * supplies the shipment number. On view creation it observes the view model's viewData and
 * actionViewState, fills the two-line instruction text and wires the close button. The close
 * button and the back key both call onCloseClicked, and subclasses may override the two handle
 * methods to react to more data or actions.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.close_compartment

import android.os.Bundle
import android.view.View

import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseBottomSheetDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerCloseCompartmentDialogBinding

import kotlin.reflect.KClass

open class CloseCompartmentBaseBottomSheetFragment<VM : CloseCompartmentBaseViewModel> : BaseBottomSheetDialogFragment<ConsumerCloseCompartmentDialogBinding, VM> {
    constructor(viewModelClass: KClass<VM>) : super(ConsumerCloseCompartmentDialogBinding::inflate, viewModelClass)

    /**
     * Joins two string resources with the platform line separator, so action1 shows on one line
     * and action2 below it.
     */
    private fun updateActionText() {
        var text = resources.getString(R.string.lps_consumer_close_compartment_action1)
        text += System.getProperty("line.separator")
        text += resources.getString(R.string.lps_consumer_close_compartment_action2)
        binding.closeCompartmentActionText.text = text
    }

    /**
     * A back press takes the same path as the close button.
     */
    override fun handleOnBackPressed(): Boolean {
        viewModel.input.onCloseClicked()
        return true
    }

    open fun handleUiUpdate(viewData: CloseCompartmentBaseViewData) {
        binding.consumerShipmentNumber.text = viewData.shipmentNumber
    }

    /**
     * Only Close has an effect here, and it dismisses the sheet; the initial None and every other
     * action are ignored.
     */
    @Suppress("NON_EXHAUSTIVE_WHEN")
    open fun handleUiActionUpdate(action: ViewAction) {
        when (action) {
            ViewAction.Close -> {
                dismiss()
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.output.viewData.observe(viewLifecycleOwner, this::handleUiUpdate)
        viewModel.output.actionViewState.observe(viewLifecycleOwner, this::handleUiActionUpdate)
        updateActionText()
        binding.buttonClose.setOnClickListener {
            viewModel.input.onCloseClicked()
        }
    }

}
