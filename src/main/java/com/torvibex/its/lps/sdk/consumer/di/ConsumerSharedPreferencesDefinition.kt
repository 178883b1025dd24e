/*
 * Wraps the SharedPreferences registered in the container in ConsumerSharedPreferencesImpl; Koin
 * throws on resolution unless a SharedPreferences definition is also registered.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferencesImpl
import org.koin.core.definition.Definition

internal val ConsumerSharedPreferencesDefinition: Definition<ConsumerSharedPreferences> =
    {
        ConsumerSharedPreferencesImpl(sharedPreferences = get())
    }
