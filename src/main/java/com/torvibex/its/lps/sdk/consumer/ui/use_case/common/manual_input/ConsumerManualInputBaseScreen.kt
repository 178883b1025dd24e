package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input

/**
 * Screen states of the consumer manual input.
 */
interface ConsumerManualInputBaseScreen {
    /**
     * Stateless singletons, so states compare by identity and carry no data.
     */
    object IdleState : ConsumerManualInputBaseScreen
    object ProcessingState : ConsumerManualInputBaseScreen
    object ErrorState : ConsumerManualInputBaseScreen
}
