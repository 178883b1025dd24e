/*
 * Builds SystemServiceImpl and passes it the context that the container resolves when this
 * definition runs.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemServiceImpl
import org.koin.core.definition.Definition

internal val SystemServiceDefinition: Definition<SystemService> =
    {
        SystemServiceImpl(context = get())
    }
