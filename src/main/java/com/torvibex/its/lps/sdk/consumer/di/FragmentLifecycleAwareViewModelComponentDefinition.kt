/*
 * Builds FragmentLifecycleAwareViewModelComponentImpl with a single positional get(), so the type
 * that Koin looks up is inferred from that constructor's parameter.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.ui.common.FragmentLifecycleAwareViewModelComponent
import com.torvibex.its.lps.sdk.consumer.ui.common.FragmentLifecycleAwareViewModelComponentImpl
import org.koin.core.definition.Definition

internal val FragmentLifecycleAwareViewModelComponentDefinition: Definition<FragmentLifecycleAwareViewModelComponent> =
    {
        FragmentLifecycleAwareViewModelComponentImpl(get())
    }
