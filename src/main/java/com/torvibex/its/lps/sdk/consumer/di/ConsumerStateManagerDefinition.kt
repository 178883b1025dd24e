/*
 * Assembles ConsumerStateManagerImpl from four dependencies that the container resolves: the
 * consumer SDK, the redux store, the action dispatcher and the go-back use case.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManagerImpl
import org.koin.core.definition.Definition

internal val ConsumerStateManagerDefinition: Definition<ConsumerStateManager> =
    {
        ConsumerStateManagerImpl(
            consumerSdk = get(),
            reduxStore = get(),
            actionDispatcher = get(),
            goBackUseCase = get(),
        )
    }
