/*
 * Action wrapping one SdkState; data-class equality and copy work on it.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

import app.process.reducers.SdkState

data class FirstMileSdkAction(val sdkState: SdkState) : ConsumerAction
