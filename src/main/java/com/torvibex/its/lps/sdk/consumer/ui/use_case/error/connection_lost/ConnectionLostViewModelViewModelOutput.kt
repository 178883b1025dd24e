package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_lost

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import androidx.lifecycle.MutableLiveData

/**
 * The output objects for the associated view model
 */
internal interface ConnectionLostViewModelViewModelOutput {
  /**
   * The fragment acts only on Close; None and Waiting are ignored.
   */
  val actionViewState: MutableLiveData<ViewAction>
}
