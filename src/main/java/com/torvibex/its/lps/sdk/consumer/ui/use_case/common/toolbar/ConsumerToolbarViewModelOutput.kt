/*
 * Observable toolbar state that the view model exposes to the toolbar.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar

import androidx.lifecycle.MutableLiveData

interface ConsumerToolbarViewModelOutput {
    val viewData: MutableLiveData<ToolbarViewData>
}
