/*
 * Builds LastMileSdkReducer from the ConnectingStateReducer and the LpsScreenStateStore, which is
 * resolved by its own type and converted through asStore() before it is passed in.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.LpsScreenStateStore
import com.torvibex.its.lps.sdk.consumer.redux.reducer.LastMileSdkReducer
import org.koin.core.definition.Definition

internal val LastMileSdkReducerDefinition: Definition<LastMileSdkReducer> =
    {
        LastMileSdkReducer(
            store = get<LpsScreenStateStore>().asStore(),
            connectingStateReducer = get(),
        )
    }
