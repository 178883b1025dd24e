/*
 * Builds FeatureServiceImpl from the Bluetooth, location and internet connectivity services, each
 * resolved from the container by its parameter type when this definition runs.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.permissions.FeatureService
import com.torvibex.its.lps.sdk.consumer.permissions.FeatureServiceImpl
import org.koin.core.definition.Definition

internal val FeatureServiceDefinition: Definition<FeatureService> =
    {
        FeatureServiceImpl(
            bluetoothService = get(),
            locationService = get(),
            internetConnectivityService = get(),
        )
    }
