package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_problem

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import f0.t.y

/**
 * The output objects for the associated view model
 */
internal interface ConnectionErrorViewModelViewModelOutput {
  /**
   * The fragment dismisses only on Close.
   */
  val actionViewState: y<ViewAction>
}
