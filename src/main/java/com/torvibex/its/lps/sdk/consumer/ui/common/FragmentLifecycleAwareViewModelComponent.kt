package com.torvibex.its.lps.sdk.consumer.ui.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * This interface deals with operations that implementing classes should perform in favor
 * of the [ViewModel] life cycle cascading.
 */
interface FragmentLifecycleAwareViewModelComponent {
    fun registerLifecycleAwareViewModel(viewModel: ViewModel, lifecycleOwner: LifecycleOwner)
    fun unregisterLifecycleAwareViewModel(lifecycleOwner: LifecycleOwner)

    /**
     * Called for each registration, so every registration gets a fresh observer.
     */
    val viewModelLifeCycleObserverFactory: () -> ViewModelLifeCycleObserver
}
