package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input

import com.torvibex.its.lps.sdk.consumer.ui.common.UiEvent

/**
 * Sent as one-off events rather than as UI state, separate from the screen state.
 */
sealed interface ConsumerManualInputBaseUiEvent : UiEvent {
    // shipment identifier entered but invalid
    object Error: ConsumerManualInputBaseUiEvent
    // event for making continue button disabled / greyed out
    object ConfirmButtonDisabled: ConsumerManualInputBaseUiEvent
    // event for making continue button enabled
    object ConfirmButtonEnabled: ConsumerManualInputBaseUiEvent
}
