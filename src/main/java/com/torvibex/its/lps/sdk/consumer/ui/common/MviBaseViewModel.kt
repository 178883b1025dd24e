/*
 * Holds screen state in a StateFlow and one-off events in a SharedFlow. Intentions pass through a
 * buffered flow to handleUiIntention on viewModelScope. Callers push values with state, event and
 * intention.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

import androidx.lifecycle.viewModelScope
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class MviBaseViewModel<S : UiState, E : UiEvent, I : UiIntention>(
    stateManager: ConsumerStateManager,
) : BaseViewModel(stateManager) {

    /**
     * Lazy, so that initialUiState, which a subclass overrides, is read on first use rather than
     * during the base constructor.
     */
    open val _uiState: MutableStateFlow<S> by lazy {
        MutableStateFlow(initialUiState)
    }

    abstract val initialUiState: S

    val uiState: StateFlow<S> by lazy {
        _uiState
    }

    private val _uiEvents: MutableSharedFlow<E> by lazy {
        // With no subscriber, an emitted event is dropped.
        MutableSharedFlow(extraBufferCapacity = 1)
    }

    val uiEvent: SharedFlow<E> by lazy {
        _uiEvents
    }

    open fun handleUiIntention(uiIntention: I) {

    }

    /**
     * Must be declared above init, which collects it as soon as the instance is built.
     */
    private val _uiIntentionFlow = MutableSharedFlow<I>(extraBufferCapacity = 1)

    fun event(uiEvent: E): Boolean {
        return _uiEvents.tryEmit(uiEvent)
    }

    fun intention(uiIntention: I): Boolean {
        return _uiIntentionFlow.tryEmit(uiIntention)
    }

    fun state(uiState: S): Boolean {
        // On a StateFlow this always returns true.
        return _uiState.tryEmit(uiState)
    }

    init {
        viewModelScope.launch {
            _uiIntentionFlow.onEach {
                handleUiIntention(it)
            }.collect()
        }
    }
}
