/*
 * Wraps one SdkState; two instances are equal when their states are.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

import app.process.reducers.SdkState

data class LastMileSdkAction(val sdkState: SdkState) : ConsumerAction
