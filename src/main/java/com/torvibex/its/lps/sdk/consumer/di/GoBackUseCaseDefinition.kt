/*
 * Creates GoBackUseCase from the action dispatcher and the screen-state store that the container
 * resolves.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.LpsScreenStateStore
import com.torvibex.its.lps.sdk.consumer.redux.usecase.GoBackUseCase
import org.koin.core.definition.Definition

/**
 * The explicit type argument asks the container for the LpsScreenStateStore binding itself, not a
 * type inferred from the parameter.
 */
internal val GoBackUseCaseDefinition: Definition<GoBackUseCase> =
    {
        GoBackUseCase(
            actionDispatcher = get(),
            store = get<LpsScreenStateStore>(),
        )
    }
