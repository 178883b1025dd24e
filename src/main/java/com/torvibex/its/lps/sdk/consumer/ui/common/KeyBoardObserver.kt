/*
 * Tracks whether the fragment's visible window area has shrunk from its first measurement, as it
 * does when an on-screen keyboard covers part of it, and publishes HIDDEN or VISIBLE through a
 * StateFlow. bind must run first: it stores the fragment and, once the view lifecycle reaches
 * STARTED, registers a global layout listener. Each layout pass recomputes the state. unbind
 * removes the listener and throws if bind never ran.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class KeyBoardObserver {
    private val logger: Logger by lazy {
        LoggerFactory.getLogger(this::class.java)
    }

    private lateinit var fragment: Fragment

    sealed interface State {
        object HIDDEN : State
        object VISIBLE : State
    }

    private val _state: MutableStateFlow<State> by lazy {
        MutableStateFlow(State.HIDDEN)
    }

    internal val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
            = ViewTreeObserver.OnGlobalLayoutListener {
        onGlobalLayout()
    }

    /**
     * The baseline is fixed on its first read, which is the first layout callback, and is never
     * measured again.
     */
    private val initialWindowHeight by lazy {
        currentWindowHeight
    }

    private val currentWindowHeight: Int
        get() {
            val rect = Rect()
            // If the view is gone, the rect stays all zero, so the result is 0.
            fragment.view?.getWindowVisibleDisplayFrame(rect)
            return rect.bottom
        }

    private fun onGlobalLayout() {
        val newValue = when {
            initialWindowHeight == currentWindowHeight -> State.HIDDEN
            else -> State.VISIBLE
        }

        logger.info("emitting $newValue")
        // tryEmit on a StateFlow always succeeds, and equal consecutive values are merged, so
        // collectors see only changes.
        _state.tryEmit(newValue)
    }

    fun bind(fragment: Fragment) {
        this.fragment = fragment

        val lifecycleOwner = fragment.viewLifecycleOwner

        lifecycleOwner.lifecycleScope.launch {
            // The listener is registered only after the view lifecycle reaches STARTED.
            fragment.viewLifecycleOwner.lifecycle.whenStarted {
                fragment.view?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        }
    }

    val state: StateFlow<State> by lazy {
        _state
    }

    fun unbind() {
        fragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }
}
