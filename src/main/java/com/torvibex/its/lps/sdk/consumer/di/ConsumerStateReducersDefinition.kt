/*
 * Groups the first-mile, notified-shipment, last-mile and idle reducers into one
 * ConsumerStateReducers holder; each is resolved by its own type, so each needs its own
 * definition.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.reducer.ConsumerStateReducers
import org.koin.core.definition.Definition

internal val ConsumerStateReducersDefinition: Definition<ConsumerStateReducers> =
    {
        ConsumerStateReducers(
            firstMileSdkReducer = get(),
            notifiedShipmentSdkReducer = get(),
            lastMileSdkReducer = get(),
            idleSdkReducer = get(),
        )
    }
