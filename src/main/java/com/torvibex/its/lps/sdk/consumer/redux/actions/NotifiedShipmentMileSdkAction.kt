/*
 * Action holding a single SdkState, compared by value as a data class.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

import app.process.reducers.SdkState

data class NotifiedShipmentMileSdkAction(val sdkState: SdkState) :
    ConsumerAction
