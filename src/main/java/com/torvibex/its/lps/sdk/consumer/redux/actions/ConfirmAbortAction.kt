/*
 * Singleton action with no data, one shared instance per process.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

object ConfirmAbortAction : ConsumerAction
