/*
 * Shows a confirm-abort dialog whose title and yes-button caption depend on the dialog type its
 * view model chose. Two private overloads of handleUiUpdate, picked by argument type, handle the
 * type from viewData and the action from actionViewState. The no and yes buttons forward to
 * onCancelClicked and onAbortConfirmClicked. The dialog dismisses itself only when actionViewState
 * becomes Close.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.confirm_abort

import android.os.Bundle
import android.view.View

import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerConfirmAbortDialogBinding

internal class ConfirmAbortDialog :
    BaseDialogFragment<ConsumerConfirmAbortDialogBinding, ConfirmAbortDialogViewModel>(
        ConsumerConfirmAbortDialogBinding::inflate,
        ConfirmAbortDialogViewModel::class
    ) {

    /**
     * IsCompartmentClosed selects the compartment-closed title and caption, and General selects
     * the generic abort ones; the sealed type has only these two cases.
     */
    private fun handleUiUpdate(viewData: ConfirmAbortDialogType) {
        if (viewData == ConfirmAbortDialogType.IsCompartmentClosed) {
            updateUI(
                R.string.lps_consumer_confirm_compartment_closed_title,
                R.string.lps_consumer_yes_compartment_closed_btn_caption
            )
        } else if (viewData == ConfirmAbortDialogType.General) {
            updateUI(
                R.string.lps_consumer_confirm_abort_title,
                R.string.lps_consumer_yes_abort_btn_caption
            )
        }
    }

    /**
     * Resolves both resource ids and writes the resulting strings into the title and the yes
     * button.
     */
    private fun updateUI(abortTitleResId: Int, abortYesButtonResId: Int) {
        binding.apply {
            consumerAbortTitle.text = resources.getString(abortTitleResId)
            consumerAbortYesButton.text = resources.getString(abortYesButtonResId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.output.viewData.observe(viewLifecycleOwner) { type ->
            handleUiUpdate(type)
        }
        viewModel.output.actionViewState.observe(viewLifecycleOwner) { action ->
            handleUiUpdate(action)
        }
        binding.consumerAbortNoButton.setOnClickListener {
            viewModel.input.onCancelClicked()
        }
        binding.consumerAbortYesButton.setOnClickListener {
            viewModel.input.onAbortConfirmClicked()
        }
    }

    private fun handleUiUpdate(action: ViewAction) {
        // None and Waiting return at once. Of the remaining actions only Close acts, by dismissing
        // the dialog, and the rest are ignored.
        when (action != ViewAction.None && action != ViewAction.Waiting) {
            true ->
                when (action) {
                    ViewAction.Close -> {
                        dismiss()
                    }
                    else -> {
                    }
                }
            false -> return
        }
    }
}
