/*
 * Data-class action carrying a single SdkState, compared by that value.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

import app.process.reducers.SdkState

data class IdleSdkAction(val sdkState: SdkState) : ConsumerAction
