package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_problem

/**
 * The input functions for the associated view model
 */
internal interface ConnectionErrorViewModelInput {
  /**
   * Cancel aborts, retry retries and help dispatches the help action; each also closes the sheet.
   */
  fun onCancelClicked()
  fun onHelpClicked()
  fun onRetryClicked()
}
