/*
 * Sealed internal group whose only member is a payload-free singleton action.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

internal sealed interface ErrorStateActions : ConsumerAction {
    object ShowConnectionErrorHelpAction : ErrorStateActions
}
