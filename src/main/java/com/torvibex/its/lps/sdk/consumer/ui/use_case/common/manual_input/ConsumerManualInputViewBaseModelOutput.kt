package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

import r0.r.t

import sdk.consumer.internal.ui.presentation.usecase.common.manualinput.view.state.ViewData

/**
 * Outputs shared by the consumer manual input view models.
 */
interface ConsumerManualInputViewBaseModelOutput {
    /**
     * Shared by the first mile and notified shipment outputs, which add no members of their own.
     */
    fun getViewData(): t<ViewData>
    fun getActionViewState(): t<ViewAction>
}
