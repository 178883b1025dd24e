/*
 * Exposes the action stream the dialog observes; setting Close on it dismisses the dialog.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_deactivated

import androidx.lifecycle.MutableLiveData
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

internal interface AlertLocationDeactivatedViewModelOutput {
    val actionViewState: MutableLiveData<ViewAction>
}
