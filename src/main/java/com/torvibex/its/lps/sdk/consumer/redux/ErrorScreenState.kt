/*
 * Error screen variants; only the general error carries data (a UseCase), and the other three are
 * singleton objects.
 */
package com.torvibex.its.lps.sdk.consumer.redux

/**
 * Sub-state for showing error screen.
 */
sealed interface ErrorScreenState : CommonScreenState {
    data class GeneralErrorScreen(val useCase: UseCase) : ErrorScreenState
    object ConnectionErrorScreen : ErrorScreenState
    object ConnectionLostScreen : ErrorScreenState
    object ConnectionErrorHelp : ErrorScreenState
}
