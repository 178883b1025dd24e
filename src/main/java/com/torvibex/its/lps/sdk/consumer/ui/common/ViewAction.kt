/*
 * Closed set of three singleton actions: None, Waiting and Close.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

sealed interface ViewAction {
    object None : ViewAction
    object Waiting : ViewAction
    object Close : ViewAction
}
