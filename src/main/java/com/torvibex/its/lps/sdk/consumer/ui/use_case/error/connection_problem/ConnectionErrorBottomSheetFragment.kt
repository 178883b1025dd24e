/*
 * Shows the connection-problem bottom sheet and sends its close, help and retry buttons and the
 * back press to ConnectionErrorViewModel. It observes actionViewState for the view's lifetime and
 * dismisses only on ViewAction.Close, while None and Waiting keep the sheet open. The layout
 * inflater and view model class go to the base class, which provides binding and viewModel.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_problem

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseBottomSheetDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerConnectionProblemFragmentBinding

internal class ConnectionErrorBottomSheetFragment :
  BaseBottomSheetDialogFragment<ConsumerConnectionProblemFragmentBinding, ConnectionErrorViewModel>(
    ConsumerConnectionProblemFragmentBinding::inflate,
    ConnectionErrorViewModel::class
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
   * The back press counts as cancel, so it aborts rather than retries.
   */
  override fun handleOnBackPressed(): Boolean {
    viewModel.input.onCancelClicked()
    return true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.output.actionViewState.observe(viewLifecycleOwner) {
      handleUiUpdate(it)
    }

    binding.connectionProblemRetryCloseButton.setOnClickListener { viewModel.input.onCancelClicked() }
    binding.connectionProblemHelpButton.setOnClickListener { viewModel.input.onHelpClicked() }
    binding.connectionProblemRetryButton.setOnClickListener { viewModel.input.onRetryClicked() }
  }
}
