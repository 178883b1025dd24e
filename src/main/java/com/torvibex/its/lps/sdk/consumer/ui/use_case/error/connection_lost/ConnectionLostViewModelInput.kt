package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_lost

/**
 * The input functions for the associated view model
 */
internal interface ConnectionLostViewModelInput {
  /**
   * Every call ends with the sheet closed; cancel and OK also abort.
   */
  fun onCancelClicked()
  fun onHelpClicked()
  fun onOkClicked()
}
