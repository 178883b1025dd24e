package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_problem

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import androidx.lifecycle.MutableLiveData

/**
 * The output objects for the associated view model
 */
internal interface ConnectionErrorViewModelViewModelOutput {
  /**
   * The fragment dismisses only on Close.
   */
  val actionViewState: MutableLiveData<ViewAction>
}
