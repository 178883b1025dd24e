package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewModelLifeCycleObserver
import org.koin.core.definition.Definition

// Provides a creator function, so every caller gets its own observer instance.
internal val ViewModelLifeCycleObserverDefinition: Definition<() -> ViewModelLifeCycleObserver> =
    { { ViewModelLifeCycleObserver() } }
