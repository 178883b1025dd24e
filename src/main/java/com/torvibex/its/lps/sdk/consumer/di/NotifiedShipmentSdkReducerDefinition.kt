/*
 * Builds NotifiedShipmentSdkReducer: the LpsScreenStateStore is resolved explicitly and converted
 * through asStore(), and the ConnectingStateReducer is resolved by its type.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.LpsScreenStateStore
import com.torvibex.its.lps.sdk.consumer.redux.reducer.NotifiedShipmentSdkReducer
import org.koin.core.definition.Definition

internal val NotifiedShipmentSdkReducerDefinition: Definition<NotifiedShipmentSdkReducer> =
    {
        NotifiedShipmentSdkReducer(
            store = get<LpsScreenStateStore>().asStore(),
            connectingStateReducer = get(),
        )
    }
