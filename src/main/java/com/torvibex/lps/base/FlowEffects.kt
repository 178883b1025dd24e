/*
 * Gives an Effects holder that is also a coroutine scope a single effect stream. emitFlowEffect
 * sends into the channel keyed "flow", and observeFlowEffects subscribes a lifecycle owner to that
 * same channel.
 */
package com.torvibex.lps.base

import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.trySendBlocking

interface FlowEffects<E> : Effects, CoroutineScope {

    fun emitFlowEffect(
        effect: E
    ) {
        channel<E>("flow").trySendBlocking(effect)
    }

    fun LifecycleOwner.observeFlowEffects(
        observer: (E) -> Unit
    ) {
        this@FlowEffects.observe(this@observeFlowEffects, channel("flow"), observer)
    }
}
