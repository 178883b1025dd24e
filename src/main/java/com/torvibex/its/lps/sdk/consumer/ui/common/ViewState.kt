/*
 * Four singleton view states: Idle, Waiting, Disabled and Error.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

sealed interface ViewState {
    object Idle : ViewState
    object Waiting : ViewState
    object Disabled : ViewState
    object Error : ViewState
}
