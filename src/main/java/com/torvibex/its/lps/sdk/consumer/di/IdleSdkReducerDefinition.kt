/*
 * Creates a new IdleSdkReducer, which needs no dependencies from the container.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.reducer.IdleSdkReducer
import org.koin.core.definition.Definition

internal val IdleSdkReducerDefinition: Definition<IdleSdkReducer> = { IdleSdkReducer() }
