package com.torvibex.its.lps.sdk.consumer.redux

/**
 * Sub-state for the general screen states of the application.
 */
sealed interface GeneralScreenState : CommonScreenState {
    /**
     * Placeholder meaning no screen is currently shown.
     */
    object Empty : GeneralScreenState
    object Abort : GeneralScreenState
}
