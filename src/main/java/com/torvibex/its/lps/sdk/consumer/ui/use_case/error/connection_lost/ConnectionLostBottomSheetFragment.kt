/*
 * Shows the connection-lost bottom sheet and sends its buttons and back press to
 * ConnectionLostViewModel. It dismisses itself when the view model's actionViewState becomes
 * ViewAction.Close. The binding inflater and view model class go to the base class, which supplies
 * binding and viewModel.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_lost

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseBottomSheetDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerConnectionLostFragmentBinding

internal class ConnectionLostBottomSheetFragment :
    BaseBottomSheetDialogFragment<ConsumerConnectionLostFragmentBinding, ConnectionLostViewModel>(
        ConsumerConnectionLostFragmentBinding::inflate,
        ConnectionLostViewModel::class
    ) {

    private fun handleUiUpdate(action: ViewAction) {
        when (action) {
            ViewAction.Close -> {
                dismiss()
            }
            ViewAction.None, ViewAction.Waiting -> {
            }
        }
    }

    /**
     * The back press follows the close button's cancel path, so dismissal always comes from the
     * observed Close value and never from here directly.
     */
    override fun handleOnBackPressed(): Boolean {
        viewModel.input.onCancelClicked()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData passes the current value when observing starts, so the initial None arrives
        // first and is ignored.
        viewModel.output.actionViewState.observe(viewLifecycleOwner) {
            handleUiUpdate(it)
        }

        binding.connectionLostRetryCloseButton.setOnClickListener { viewModel.input.onCancelClicked() }
        binding.connectionLostHelpButton.setOnClickListener { viewModel.input.onHelpClicked() }
        binding.connectionLostOkButton.setOnClickListener { viewModel.input.onOkClicked() }
    }
}
