/*
 * Exposes the action stream that the help fragment observes. Because it is mutable, any holder can
 * also push actions into it.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_problem_help

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import androidx.lifecycle.MutableLiveData

internal interface ConnectionProblemHelpViewModelOutput {
    val actionViewState: MutableLiveData<ViewAction>
}
