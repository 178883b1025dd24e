/*
 * Data-class action holding one ConsumerReduxState; equality compares that state.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState

data class BackAction(
    val backToConsumerReduxState: ConsumerReduxState
) : ConsumerAction
