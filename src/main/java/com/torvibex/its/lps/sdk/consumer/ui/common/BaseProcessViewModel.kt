/*
 * Republishes the screen state of each consumer state into LiveData that the UI observes. The
 * shown code never registers stateListener with stateManager; it only removes it when cleared.
 * Each state passed to the listener goes through reduce, and reduce sets the LiveData value, which
 * must happen on the main thread. Clearing detaches the listener and then aborts the process.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.GeneralScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ScreenState
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Base class of view models that depend on the [ConsumerStateManager].
 */
abstract class BaseProcessViewModel(val stateManager: ConsumerStateManager) :
    BaseProcessViewModelInput, BaseProcessViewModelOutput, ViewModel() {

    val logger: Logger by lazy { LoggerFactory.getLogger(this::class.java) }

    /**
     * Starts at GeneralScreenState.Empty, so observers receive a value before any consumer state
     * arrives.
     */
    override val screenState = MutableLiveData<ScreenState>(GeneralScreenState.Empty)

    /**
     * Changes state when a new state comes
     */
    val stateListener: (ConsumerReduxState) -> Unit = {
        logger.debug("Consumer state changed: ${it.screenState}.")
        reduce(it)
    }

    public override fun onCleared() {
        // The listener is removed before abort, so if abort publishes a new state, this cleared
        // view model does not receive it.
        with(stateManager) {
            removeStateListener(stateListener)
            abort()
        }
        super.onCleared()
    }

    /**
     * Publishes the screen state of the new consumer state.
     */
    fun reduce(state: ConsumerReduxState) {
        logger.debug("reduce: new screen=$state")
        screenState.value = state.screenState
    }
}
