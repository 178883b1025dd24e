package com.torvibex.its.lps.sdk.consumer.ui.common

import androidx.lifecycle.ViewModel
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Common behavior of [ViewModel] instances
 */
abstract class BaseViewModel(val stateManager: ConsumerStateManager) : ViewModel() {

    /**
     * Keyed on the runtime class, so logs name the concrete subclass.
     */
    val logger: Logger by lazy { LoggerFactory.getLogger(this::class.java) }

    /**
     * Called when the back button on the system or on screen was pressed by the user.
     *
     * The default behavior is to go back to a previous screen given by the [stateManager] through
     * [ConsumerStateManager.back]
     */
    open fun onBackPressed() {
        // Subclasses override this to intercept back presses; the default defers navigation to the
        // state manager.
        stateManager.back()
    }
}
