/*
 * Koin definition that builds LocationServiceImpl and passes it the context that the container
 * resolves each time this definition runs.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationServiceImpl
import org.koin.core.definition.Definition

internal val LocationServiceDefinition: Definition<LocationService> =
    {
        LocationServiceImpl(
            context = get(),
        )
    }
