/*
 * Opens the SharedPreferences file named consumer_prefs in private mode, using the Context from
 * the container.
 */
package com.torvibex.its.lps.sdk.consumer.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.definition.Definition

internal val SharedPreferencesDefinition: Definition<SharedPreferences> = {
    get<Context>().getSharedPreferences("consumer_prefs", Context.MODE_PRIVATE)
}
