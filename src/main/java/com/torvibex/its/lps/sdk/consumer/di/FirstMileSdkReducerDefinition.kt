/*
 * Creates FirstMileSdkReducer and gives it the ConnectingStateReducer that the container resolves.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.reducer.FirstMileSdkReducer
import org.koin.core.definition.Definition

internal val FirstMileSdkReducerDefinition: Definition<FirstMileSdkReducer> =
    { FirstMileSdkReducer(connectingStateReducer = get()) }
