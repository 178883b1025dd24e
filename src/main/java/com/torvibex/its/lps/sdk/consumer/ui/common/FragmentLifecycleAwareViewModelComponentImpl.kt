/*
 * Connects a view model that implements LifecycleAware to a fragment's lifecycle through an
 * observer made by the injected factory. Register attaches a fresh observer and keeps it in the
 * single viewModelLifeCycleObserver field. Unregister detaches that observer from the owner and
 * clears its target. Only the most recent observer is held, so unregister acts on that one alone.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * [FragmentLifecycleAwareViewModelComponent] implementation which binds Fragments lifecycle to
 * ViewModels lifecycle (allows ViewModels to receive lifecycle events)
 */
class FragmentLifecycleAwareViewModelComponentImpl(
    override val viewModelLifeCycleObserverFactory: () -> ViewModelLifeCycleObserver
)  : FragmentLifecycleAwareViewModelComponent {

    private val logger: Logger by lazy { LoggerFactory.getLogger(this::class.java) }

    private var viewModelLifeCycleObserver: ViewModelLifeCycleObserver? = null

    override fun registerLifecycleAwareViewModel(viewModel: ViewModel,
                                                 lifecycleOwner: LifecycleOwner) {
        (viewModel as? LifecycleAware)?.let {
            logger.debug("onCreate: VM is LifecycleAware. Registering to lifecycle.")
            viewModelLifeCycleObserver = viewModelLifeCycleObserverFactory().apply {
                lifecycleAware = it
                lifecycleOwner.lifecycle.addObserver(this)
            }
        }
    }

    override fun unregisterLifecycleAwareViewModel(lifecycleOwner: LifecycleOwner) {
        viewModelLifeCycleObserver?.let {
            logger.debug("unregisterLifecycleAwareViewModel: Removing observer from lifecycle.")
            // Drops the observer's reference to the view model. The field itself is not cleared,
            // so a repeated unregister removes the same observer again.
            it.lifecycleAware = null
            lifecycleOwner.lifecycle.removeObserver(it)
        }
    }
}
