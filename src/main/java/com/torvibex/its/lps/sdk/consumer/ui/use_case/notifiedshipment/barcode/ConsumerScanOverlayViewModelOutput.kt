/*
 * Exposes the two observable values the scan view model writes: a navigation action and the
 * current overlay screen.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode

import androidx.lifecycle.MutableLiveData

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

interface ConsumerScanOverlayViewModelOutput {
    val actionViewState: MutableLiveData<ViewAction>
    val viewData: MutableLiveData<ConsumerScanOverlayScreen>
}
