/*
 * Koin definition that creates a new ConnectingStateReducerImpl with no constructor arguments, so
 * it needs nothing else registered.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.reducer.ConnectingStateReducer
import com.torvibex.its.lps.sdk.consumer.redux.reducer.ConnectingStateReducerImpl
import org.koin.core.definition.Definition

internal val ConnectingStateReducerDefinition: Definition<ConnectingStateReducer> = { ConnectingStateReducerImpl() }
